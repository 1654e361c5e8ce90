/*
 * Maps color resource names to their integer resource ids.
 */
package com.dalnetra.heteronomy;

public final class R$color {
  /**
   * Each value is a resource id, not a color: code must resolve it through the app's resources
   * before drawing with it, because the id number itself is not an ARGB color value.
   */
  public static final int black = 2131099681;

  public static final int color_1dca87 = 2131099708;

  public static final int color_333333 = 2131099709;

  public static final int color_353850 = 2131099710;

  public static final int color_696969 = 2131099711;

  public static final int color_bg_common = 2131099712;

  public static final int color_cccccc = 2131099713;

  public static final int color_lock_bg = 2131099714;

  public static final int color_lock_bg_1 = 2131099715;

  public static final int purple_200 = 2131100294;

  public static final int purple_500 = 2131100295;

  public static final int purple_700 = 2131100296;

  public static final int selector_color_808080_ffffff = 2131100304;

  public static final int selector_color_cdcdcd_1dca8 = 2131100305;

  public static final int selector_color_ffffff_1dca8 = 2131100306;

  public static final int teal_200 = 2131100313;

  public static final int teal_700 = 2131100314;

  public static final int white = 2131100323;
}
