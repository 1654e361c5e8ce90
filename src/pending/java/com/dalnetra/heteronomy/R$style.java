/*
 * Maps a theme and a text style name to resource ids.
 */
package com.dalnetra.heteronomy;

public final class R$style {
  public static final int Theme_Heteronomy = 2131886630;

  public static final int text_12_1dca87 = 2131887166;
}
