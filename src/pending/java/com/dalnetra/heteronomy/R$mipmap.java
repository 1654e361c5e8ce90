/*
 * Maps mipmap image resource names, each starting with ic_, to integer ids. The values rise with
 * the names' text order, so numbered names sort as text. For example, ic_daoxiaoshang_desc_33
 * falls between _3 and _4. Many images come in named pairs whose ids sit next to each other, such
 * as the _def and _selected variants for the main tabs.
 */
package com.dalnetra.heteronomy;

public final class R$mipmap {
  public static final int ic_add = 2131623939;

  public static final int ic_add_small = 2131623940;

  public static final int ic_add_student = 2131623941;

  public static final int ic_app_def = 2131623942;

  public static final int ic_app_vx = 2131623943;

  /**
   * ic_arraw_down_white (2131623944) and ic_arrow_down_white (2131623947) are separate ids with
   * different names, and each loads only its own image.
   */
  public static final int ic_arraw_down_white = 2131623944;

  public static final int ic_arrow_down_333333 = 2131623945;

  public static final int ic_arrow_down_cccccc = 2131623946;

  public static final int ic_arrow_down_white = 2131623947;

  public static final int ic_back_black = 2131623948;

  public static final int ic_back_gray = 2131623949;

  public static final int ic_back_white = 2131623950;

  public static final int ic_bg_commission_money = 2131623951;

  public static final int ic_bg_commission_top = 2131623952;

  public static final int ic_bg_customer_service = 2131623953;

  public static final int ic_bg_def = 2131623954;

  public static final int ic_bg_mine = 2131623955;

  public static final int ic_bg_vip = 2131623956;

  public static final int ic_calendar_expand = 2131623957;

  public static final int ic_call_110 = 2131623958;

  public static final int ic_choose_time = 2131623959;

  /**
   * ic_class_check is 2131623962, three above ic_choose_time at 2131623959, so mipmap ids are not
   * one apart throughout.
   */
  public static final int ic_class_check = 2131623962;

  public static final int ic_class_data_bg = 2131623963;

  public static final int ic_class_qr_code = 2131623964;

  public static final int ic_class_qr_code_scan = 2131623965;

  public static final int ic_class_schedule = 2131623966;

  public static final int ic_class_student = 2131623967;

  public static final int ic_class_teacher = 2131623968;

  /**
   * ic_close_1, ic_close_dialog and ic_dialog_close are three different ids: 2131623969,
   * 2131623970 and 2131623977.
   */
  public static final int ic_close_1 = 2131623969;

  public static final int ic_close_dialog = 2131623970;

  public static final int ic_d_bg = 2131623971;

  /**
   * The desc ids run from 2131623972 for _1 to 2131623976 for _4, with _33 at 2131623975 just
   * before _4. Code that picks image n as 2131623971 + n would get _33 for n = 4.
   */
  public static final int ic_daoxiaoshang_desc_1 = 2131623972;

  public static final int ic_daoxiaoshang_desc_2 = 2131623973;

  public static final int ic_daoxiaoshang_desc_3 = 2131623974;

  public static final int ic_daoxiaoshang_desc_33 = 2131623975;

  public static final int ic_daoxiaoshang_desc_4 = 2131623976;

  public static final int ic_dialog_close = 2131623977;

  public static final int ic_distributor_bg = 2131623978;

  public static final int ic_distributor_bg_bottom = 2131623979;

  public static final int ic_distributor_desc_bg = 2131623980;

  public static final int ic_distributor_flag = 2131623981;

  public static final int ic_distributor_flag_2 = 2131623982;

  public static final int ic_distributor_privilege = 2131623983;

  /**
   * ic_distributor_privilege_1 to _4 are 2131623984 to 2131623987, and the matching _desc_1 to
   * _desc_4 follow at 2131623988 to 2131623991. So image n and its description differ by four; for
   * example, _2 is 2131623985 and _desc_2 is 2131623989.
   */
  public static final int ic_distributor_privilege_1 = 2131623984;

  public static final int ic_distributor_privilege_2 = 2131623985;

  public static final int ic_distributor_privilege_3 = 2131623986;

  public static final int ic_distributor_privilege_4 = 2131623987;

  public static final int ic_distributor_privilege_desc_1 = 2131623988;

  public static final int ic_distributor_privilege_desc_2 = 2131623989;

  public static final int ic_distributor_privilege_desc_3 = 2131623990;

  public static final int ic_distributor_privilege_desc_4 = 2131623991;

  public static final int ic_fanqie_status = 2131623993;

  public static final int ic_flag_vip_1 = 2131623994;

  public static final int ic_home_calendar = 2131623995;

  public static final int ic_home_more = 2131623996;

  public static final int ic_home_statistics = 2131623997;

  public static final int ic_home_top_bg = 2131623998;

  public static final int ic_icon_default = 2131623999;

  /**
   * ic_launcher (2131624000) and ic_launcher_round (2131624001) are separate images, and the
   * shorter name sorts first.
   */
  public static final int ic_launcher = 2131624000;

  public static final int ic_launcher_round = 2131624001;

  public static final int ic_light_flash = 2131624002;

  /**
   * Each main tab has a _def image and a _selected image with ids one apart, _def first; for class
   * they are 2131624003 and 2131624004. The same holds for mine, statistics, task, tomato and
   * xueqing.
   */
  public static final int ic_main_class_def = 2131624003;

  public static final int ic_main_class_selected = 2131624004;

  public static final int ic_main_mine_def = 2131624005;

  public static final int ic_main_mine_selected = 2131624006;

  public static final int ic_main_statistics_def = 2131624007;

  public static final int ic_main_statistics_selected = 2131624008;

  /**
   * ic_main_task_add (2131624009) and ic_main_task_tomato (2131624012) sit on either side of the
   * task _def and _selected pair because of text order.
   */
  public static final int ic_main_task_add = 2131624009;

  public static final int ic_main_task_def = 2131624010;

  public static final int ic_main_task_selected = 2131624011;

  public static final int ic_main_task_tomato = 2131624012;

  public static final int ic_main_tomato_def = 2131624013;

  public static final int ic_main_tomato_selected = 2131624014;

  public static final int ic_main_xueqing_def = 2131624015;

  public static final int ic_main_xueqing_selected = 2131624016;

  public static final int ic_mine_about_us = 2131624017;

  public static final int ic_mine_bg = 2131624018;

  public static final int ic_mine_bind_student = 2131624019;

  public static final int ic_mine_commission = 2131624020;

  public static final int ic_mine_distributor_bg = 2131624021;

  public static final int ic_mine_document = 2131624022;

  public static final int ic_mine_feedback = 2131624023;

  public static final int ic_mine_kefu = 2131624024;

  public static final int ic_mine_my_customer = 2131624025;

  public static final int ic_mine_notice = 2131624026;

  public static final int ic_mine_payment = 2131624027;

  public static final int ic_mine_qq = 2131624028;

  public static final int ic_mine_qr_code = 2131624029;

  public static final int ic_mine_send = 2131624030;

  public static final int ic_mine_todo = 2131624031;

  public static final int ic_mine_uninstall = 2131624032;

  public static final int ic_mine_user_vip_flag = 2131624033;

  public static final int ic_mine_video = 2131624034;

  public static final int ic_mine_vip_flag = 2131624035;

  public static final int ic_mine_white_list = 2131624036;

  public static final int ic_mode_all = 2131624037;

  public static final int ic_mode_clazz = 2131624038;

  public static final int ic_mode_leave = 2131624039;

  public static final int ic_mode_system = 2131624040;

  public static final int ic_mode_white = 2131624041;

  public static final int ic_more_right = 2131624042;

  public static final int ic_more_right_333333 = 2131624043;

  public static final int ic_no_bind_clazz = 2131624044;

  public static final int ic_notice_honor = 2131624045;

  public static final int ic_notice_huawei = 2131624046;

  public static final int ic_package_distributor_bg = 2131624047;

  public static final int ic_pay_alipay = 2131624048;

  public static final int ic_pay_vx = 2131624049;

  public static final int ic_point_1 = 2131624050;

  public static final int ic_priority_1 = 2131624051;

  public static final int ic_priority_2 = 2131624052;

  public static final int ic_profile_def = 2131624053;

  public static final int ic_promotion_code_bg = 2131624054;

  public static final int ic_sanjiao = 2131624055;

  public static final int ic_setting = 2131624056;

  public static final int ic_sex_boy = 2131624057;

  public static final int ic_sex_gril = 2131624058;

  public static final int ic_share = 2131624059;

  public static final int ic_share_logo = 2131624060;

  public static final int ic_share_qq = 2131624061;

  public static final int ic_share_vx_chat = 2131624062;

  public static final int ic_share_vx_circle = 2131624063;

  public static final int ic_share_wb = 2131624064;

  public static final int ic_share_we_chat = 2131624065;

  public static final int ic_splash = 2131624066;

  public static final int ic_statistics_game = 2131624067;

  public static final int ic_statistics_lock = 2131624068;

  public static final int ic_statistics_study = 2131624069;

  public static final int ic_student_contact_teacher = 2131624070;

  public static final int ic_student_schedule = 2131624071;

  /**
   * ic_student_vip_desc_1 to _4 are one apart, from 2131624072 to 2131624075, and
   * ic_student_vip_flag comes right after at 2131624076.
   */
  public static final int ic_student_vip_desc_1 = 2131624072;

  public static final int ic_student_vip_desc_2 = 2131624073;

  public static final int ic_student_vip_desc_3 = 2131624074;

  public static final int ic_student_vip_desc_4 = 2131624075;

  public static final int ic_student_vip_flag = 2131624076;

  public static final int ic_student_white_list = 2131624077;

  /**
   * ic_switch_close (2131624078) sorts before ic_switch_open (2131624079). The id order follows
   * the names, not any on or off meaning.
   */
  public static final int ic_switch_close = 2131624078;

  public static final int ic_switch_open = 2131624079;

  public static final int ic_task_add = 2131624080;

  public static final int ic_task_completed = 2131624081;

  public static final int ic_task_start = 2131624082;

  public static final int ic_task_start_time = 2131624083;

  public static final int ic_task_title_bg = 2131624084;

  public static final int ic_teacher_edit_title = 2131624085;

  public static final int ic_time_flag = 2131624086;

  public static final int ic_tomato_clock_start = 2131624087;

  public static final int ic_tomato_clock_time_edit = 2131624088;

  /**
   * The three transfer result images, _eror, _ing and _succ, are 2131624089 to 2131624091 in that
   * text order.
   */
  public static final int ic_transfer_distributor_eror = 2131624089;

  public static final int ic_transfer_distributor_ing = 2131624090;

  public static final int ic_transfer_distributor_succ = 2131624091;

  public static final int ic_type_withdraw = 2131624092;

  public static final int ic_unbind_teacher = 2131624093;

  /**
   * ic_update_dao_1 to _4 run from 2131624094 to 2131624097, so image n is 2131624093 + n.
   * ic_update_top_bg follows at 2131624098.
   */
  public static final int ic_update_dao_1 = 2131624094;

  public static final int ic_update_dao_2 = 2131624095;

  public static final int ic_update_dao_3 = 2131624096;

  public static final int ic_update_dao_4 = 2131624097;

  public static final int ic_update_top_bg = 2131624098;

  public static final int ic_vip_mine = 2131624099;

  public static final int ic_vip_student = 2131624100;

  public static final int ic_vip_text_drawable = 2131624101;

  public static final int ic_white_app_lock = 2131624102;
}
