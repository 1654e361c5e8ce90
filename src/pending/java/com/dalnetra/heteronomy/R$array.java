/*
 * Maps one string-array resource name to its integer resource id.
 */
package com.dalnetra.heteronomy;

public final class R$array {
  public static final int chinese_week_string_array = 2130903042;
}
