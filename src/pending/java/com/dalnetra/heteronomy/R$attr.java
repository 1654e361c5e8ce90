package com.dalnetra.heteronomy;

/**
 * Lists the integer ids of custom attributes; the arrays in R$styleable hold these same values, so
 * each attribute can be matched by its position there.
 */
public final class R$attr {
  /**
   * The seven cpCircle ids run one apart from 2130968889 to 2130968895, which are the same values
   * in the same order as the circlePercentView array.
   */
  public static final int cpCircleBgColor = 2130968889;

  public static final int cpCircleBgRadius = 2130968890;

  public static final int cpCircleEndColor = 2130968891;

  public static final int cpCircleIsGradient = 2130968892;

  public static final int cpCircleProgressColor = 2130968893;

  public static final int cpCircleProgressRadius = 2130968894;

  public static final int cpCircleStartColor = 2130968895;

  public static final int itemHint = 2130969125;

  public static final int itemIcon = 2130969128;

  public static final int itemIsSwitch = 2130969132;

  public static final int itemTitle = 2130969153;

  public static final int maxInnerHeight = 2130969333;

  public static final int maxRatioHeight = 2130969335;

  public static final int showDivider = 2130969560;

  public static final int showMore = 2130969562;
}
