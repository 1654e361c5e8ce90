/*
 * Groups custom attribute ids into arrays, one array per view kind, and gives the position of each
 * attribute within its array.
 */
package com.dalnetra.heteronomy;

public final class R$styleable {
  /**
   * Holds the seven cpCircle attribute ids in ascending order, and the CirclePercentView_
   * constants below index into it. For example, index 2 gives 2130968891, the cpCircleEndColor id.
   */
  public static final int[] circlePercentView = new int[] { 
      2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895
    };

  public static final int CirclePercentView_cpCircleBgColor = 0;

  public static final int CirclePercentView_cpCircleBgRadius = 1;

  public static final int CirclePercentView_cpCircleEndColor = 2;

  public static final int CirclePercentView_cpCircleIsGradient = 3;

  public static final int CirclePercentView_cpCircleProgressColor = 4;

  public static final int CirclePercentView_cpCircleProgressRadius = 5;

  public static final int CirclePercentView_cpCircleStartColor = 6;

  public static final int[] maxHeightRecyclerView = new int[] { 2130969333, 2130969335 };

  public static final int MaxHeightRecyclerView_maxInnerHeight = 0;

  public static final int MaxHeightRecyclerView_maxRatioHeight = 1;

  /**
   * The itemTitle id 2130969153 appears in this array and in the next two, at index 1 each time.
   * showDivider sits at index 2 both here and in tomatoTodoSettingView. Each index constant is
   * still read against its own array.
   */
  public static final int[] mineProfileItemView = new int[] { 2130969125, 2130969153, 2130969560, 2130969562 };

  public static final int MineProfileItemView_itemHint = 0;

  public static final int MineProfileItemView_itemTitle = 1;

  public static final int MineProfileItemView_showDivider = 2;

  public static final int MineProfileItemView_showMore = 3;

  public static final int[] mineSettingItemView = new int[] { 2130969128, 2130969153 };

  public static final int MineSettingItemView_itemIcon = 0;

  public static final int MineSettingItemView_itemTitle = 1;

  public static final int[] tomatoTodoSettingView = new int[] { 2130969132, 2130969153, 2130969560 };

  public static final int TomatoTodoSettingView_itemIsSwitch = 0;

  public static final int TomatoTodoSettingView_itemTitle = 1;

  public static final int TomatoTodoSettingView_showDivider = 2;
}
