/*
 * Maps drawable resource names to integer resource ids. In this list the values rise with the
 * names' text order, so numbers inside names sort as text rather than by size. For example, a _10
 * suffix gets a lower id than a _5 suffix, as the pairs further down show. Code reaches a drawable
 * only by naming one of these constants.
 */
package com.dalnetra.heteronomy;

public final class R$drawable {
  public static final int ic_brightness_curve_point = 2131230824;

  public static final int ic_launcher_background = 2131230827;

  public static final int layer_progressbar = 2131230836;

  public static final int outline_bg_color = 2131230878;

  /**
   * The three sahpe constants are 2131230940 to 2131230942, directly before seekbar_style. They
   * are referenced by the sahpe spelling exactly as written, and this class has no shape_2f81f4_4
   * constant.
   */
  public static final int sahpe_2f81f4_4 = 2131230940;

  public static final int sahpe_37c780_4 = 2131230941;

  public static final int sahpe_fc9b5b_4 = 2131230942;

  public static final int seekbar_style = 2131230943;

  public static final int seekbar_thumb = 2131230944;

  public static final int selector_89dfbe_1dca87 = 2131230945;

  public static final int selector_app_bar = 2131230946;

  public static final int selector_border_1dca87_e0e0e0_5 = 2131230947;

  public static final int selector_border_cccccc_1dca87_5 = 2131230948;

  public static final int selector_ffffff_1dca87 = 2131230949;

  public static final int selector_ffffff_none = 2131230950;

  public static final int selector_icon_check = 2131230951;

  /**
   * The six selector_icon_main ids are one apart, from 2131230952 for class to 2131230957 for
   * xueqing, in the names' text order.
   */
  public static final int selector_icon_main_class = 2131230952;

  public static final int selector_icon_main_mine = 2131230953;

  public static final int selector_icon_main_statistics = 2131230954;

  public static final int selector_icon_main_task = 2131230955;

  public static final int selector_icon_main_tomato = 2131230956;

  public static final int selector_icon_main_xueqing = 2131230957;

  public static final int selector_icon_switch = 2131230958;

  public static final int selector_schedule_week_bg = 2131230959;

  public static final int selector_white_18b779 = 2131230960;

  public static final int selector_white_schedule_type_left = 2131230961;

  public static final int selector_white_schedule_type_right = 2131230962;

  public static final int shape_app_1dca87 = 2131230963;

  public static final int shape_app_2f81f4 = 2131230964;

  public static final int shape_bg_my_vip = 2131230965;

  /**
   * The two task item priority background ids, 2131230968 and 2131230969, are one apart, and so
   * are the two left priority ids at 2131230990 and 2131230991. Choose one of a pair by naming its
   * constant. The list also skips numbers, for example from 2131230965 to 2131230968, so nothing
   * here supports arithmetic on ids.
   */
  public static final int shape_bg_task_item_priority_ecfaee = 2131230968;

  public static final int shape_bg_task_item_priority_ffeede = 2131230969;

  public static final int shape_border_1dca87_5 = 2131230971;

  public static final int shape_border_1dca87_t_5 = 2131230972;

  public static final int shape_border_7b6f6a_5 = 2131230973;

  public static final int shape_border_cccccc_5 = 2131230974;

  /**
   * shape_border_d7a58e_max (2131230975) and shape_d7a58e_max (2131230981) are different drawables
   * with different ids, so swapping one name for the other changes which resource loads.
   */
  public static final int shape_border_d7a58e_max = 2131230975;

  public static final int shape_border_e0e0e0_5 = 2131230976;

  public static final int shape_border_f44326_max = 2131230977;

  public static final int shape_border_white_5 = 2131230978;

  public static final int shape_border_white_max = 2131230979;

  public static final int shape_circle_f9c263 = 2131230980;

  public static final int shape_d7a58e_max = 2131230981;

  public static final int shape_dash_1dca87_5 = 2131230982;

  public static final int shape_divider_10 = 2131230983;

  public static final int shape_f0fcf7_ffffff = 2131230984;

  public static final int shape_gradient_18b779_66dcae_5 = 2131230985;

  public static final int shape_gradient_1dca87_f5f5f5 = 2131230986;

  public static final int shape_gradient_cccccc_ebebeb = 2131230987;

  public static final int shape_gradient_e3cd9e_f8e2d0 = 2131230988;

  public static final int shape_gradient_f5d696_ffddcb_max = 2131230989;

  public static final int shape_left_task_item_priority_53c85e = 2131230990;

  public static final int shape_left_task_item_priority_f1993b = 2131230991;

  public static final int shape_permission_description_popup_bg = 2131230992;

  public static final int shape_radius_1dca87_5 = 2131230993;

  public static final int shape_radius_1dca87_max = 2131230994;

  public static final int shape_radius_253e6c_max = 2131230995;

  public static final int shape_radius_31344c_10 = 2131230996;

  public static final int shape_radius_373c54_10 = 2131230997;

  public static final int shape_radius_373c54_5 = 2131230998;

  public static final int shape_radius_968989 = 2131230999;

  /**
   * Text order puts _15 before _5: shape_radius_bottom_white_15 is 2131231000 and
   * shape_radius_bottom_white_5 is 2131231001. A lower id does not mean a smaller number in the
   * name.
   */
  public static final int shape_radius_bottom_white_15 = 2131231000;

  public static final int shape_radius_bottom_white_5 = 2131231001;

  public static final int shape_radius_cccccc_5 = 2131231002;

  public static final int shape_radius_cccccc_max = 2131231003;

  public static final int shape_radius_d8f5ea_max = 2131231004;

  public static final int shape_radius_dbf9ed_max = 2131231005;

  public static final int shape_radius_dddddd_0550 = 2131231006;

  public static final int shape_radius_e3cd9e_f8e2d0_max = 2131231007;

  public static final int shape_radius_e4bb8c_5 = 2131231008;

  public static final int shape_radius_e8f6f0_max = 2131231009;

  public static final int shape_radius_edf8f5_0550 = 2131231010;

  public static final int shape_radius_ef3a4e_5 = 2131231011;

  public static final int shape_radius_f0f0f0_5 = 2131231012;

  public static final int shape_radius_f5f5f5_5 = 2131231013;

  public static final int shape_radius_f5f5f5_max = 2131231014;

  public static final int shape_radius_fc9b5b_5 = 2131231015;

  public static final int shape_radius_fc9b5b_max = 2131231016;

  public static final int shape_radius_fef3ee_max = 2131231017;

  /**
   * shape_radius_ffe1dc_0550 (2131231018) and shape_radius_ffe1dc_max (2131231019) share a prefix
   * but are separate ids that sit next to each other.
   */
  public static final int shape_radius_ffe1dc_0550 = 2131231018;

  public static final int shape_radius_ffe1dc_max = 2131231019;

  public static final int shape_radius_ffebdb_max = 2131231020;

  /**
   * The same text ordering holds here: _10 gets 2131231021 and _5 gets 2131231022. The pair
   * shape_radius_white_10 and shape_radius_white_5 repeats it at 2131231023 and 2131231024.
   */
  public static final int shape_radius_top_white_10 = 2131231021;

  public static final int shape_radius_top_white_5 = 2131231022;

  public static final int shape_radius_white_10 = 2131231023;

  public static final int shape_radius_white_5 = 2131231024;

  public static final int shape_top_5_282b3f = 2131231025;

  public static final int shape_update_distri_bg = 2131231026;

  public static final int shape_white_max = 2131231027;
}
