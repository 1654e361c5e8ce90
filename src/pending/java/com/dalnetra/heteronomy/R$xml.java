/*
 * Maps four XML resource names to their integer resource ids.
 */
package com.dalnetra.heteronomy;

public final class R$xml {
  public static final int accessibility_service_config = 2132017152;

  public static final int backup_rules = 2132017153;

  public static final int data_extraction_rules = 2132017154;

  public static final int device_admin = 2132017155;
}
