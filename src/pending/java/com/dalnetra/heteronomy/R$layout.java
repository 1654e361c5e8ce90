/*
 * Maps layout resource names to integer ids that identify layout resources. The names group by
 * prefix: activity_, dialog_, fragment_, item_, layout_ and a few others. Because the values rise
 * with the names' text order, each prefix covers one unbroken run of numbers. For example, the
 * activity_ layouts span 2131492892 to 2131492944 and the item_ layouts span 2131493016 to
 * 2131493049.
 */
package com.dalnetra.heteronomy;

public final class R$layout {
  public static final int activity_about_us = 2131492892;

  public static final int activity_account_manager = 2131492893;

  public static final int activity_background_image = 2131492894;

  public static final int activity_basic_user_info = 2131492895;

  public static final int activity_become_distributor = 2131492896;

  public static final int activity_bind_alipay = 2131492897;

  public static final int activity_bind_student = 2131492898;

  public static final int activity_buy_vip_for_student = 2131492899;

  public static final int activity_calendar_list = 2131492900;

  public static final int activity_change_bind_phone = 2131492901;

  public static final int activity_change_password = 2131492902;

  public static final int activity_check_detail = 2131492903;

  public static final int activity_commission = 2131492904;

  public static final int activity_create_task = 2131492905;

  public static final int activity_create_tomato = 2131492906;

  public static final int activity_customer_service = 2131492907;

  /**
   * activity_exchanage_vip is 2131492909, and the list skips 2131492908 just before it, so layout
   * ids here are not one apart throughout.
   */
  public static final int activity_exchanage_vip = 2131492909;

  public static final int activity_family_head_payment = 2131492910;

  public static final int activity_feedback = 2131492911;

  public static final int activity_forget_password = 2131492912;

  public static final int activity_give_vip = 2131492913;

  public static final int activity_h5 = 2131492914;

  public static final int activity_login = 2131492915;

  public static final int activity_main = 2131492916;

  public static final int activity_message = 2131492917;

  public static final int activity_mine_student_setting = 2131492918;

  public static final int activity_my_check = 2131492919;

  public static final int activity_my_customer = 2131492920;

  public static final int activity_my_distributor = 2131492921;

  public static final int activity_open_vip = 2131492922;

  public static final int activity_permission_guide = 2131492923;

  public static final int activity_phone_app_usage = 2131492924;

  public static final int activity_profile = 2131492925;

  public static final int activity_promotion_code = 2131492926;

  public static final int activity_refuse_white_app_apply = 2131492927;

  public static final int activity_register = 2131492928;

  public static final int activity_rid_uninstall = 2131492929;

  public static final int activity_school_basic_info = 2131492930;

  /**
   * activity_spalsh (2131492931) is referenced by this spelling, and this class has no
   * activity_splash constant. dialog_splash is a different layout at 2131492989.
   */
  public static final int activity_spalsh = 2131492931;

  public static final int activity_statistics = 2131492932;

  public static final int activity_student_info = 2131492933;

  public static final int activity_student_schedule = 2131492934;

  public static final int activity_student_vip = 2131492935;

  public static final int activity_tomato_clock_edit = 2131492936;

  public static final int activity_tomato_todo_setting = 2131492937;

  public static final int activity_transfer_distributor = 2131492938;

  public static final int activity_transfer_distributor_result = 2131492939;

  public static final int activity_update_distributor = 2131492940;

  public static final int activity_vip_charge = 2131492941;

  public static final int activity_vip_mine_student = 2131492942;

  public static final int activity_white_list_app_apply = 2131492943;

  public static final int activity_withdraw = 2131492944;

  public static final int bind_empty = 2131492950;

  public static final int bottom_white_app_add = 2131492951;

  public static final int custom_week_bar = 2131492954;

  /**
   * detail_marker_view (2131492972) and detail_marker_view_time (2131492973) are separate layouts.
   * The shorter name sorts first because it is a prefix of the longer one.
   */
  public static final int detail_marker_view = 2131492972;

  public static final int detail_marker_view_time = 2131492973;

  public static final int dialog_add_app_qr_code = 2131492974;

  public static final int dialog_add_parent = 2131492975;

  public static final int dialog_add_white_app = 2131492976;

  public static final int dialog_bind_withdraw_target = 2131492977;

  public static final int dialog_class_qr_code = 2131492978;

  public static final int dialog_common_bottom_list = 2131492979;

  public static final int dialog_custom_date_picker = 2131492980;

  public static final int dialog_date_range_picker = 2131492981;

  public static final int dialog_exit_code_student = 2131492982;

  public static final int dialog_input = 2131492983;

  public static final int dialog_notice = 2131492984;

  public static final int dialog_one_btn = 2131492985;

  public static final int dialog_pay_type_choose = 2131492986;

  public static final int dialog_schedule = 2131492987;

  public static final int dialog_share = 2131492988;

  public static final int dialog_splash = 2131492989;

  public static final int dialog_student_buy_vip = 2131492990;

  public static final int dialog_student_code = 2131492991;

  public static final int dialog_student_leave_setting = 2131492992;

  public static final int dialog_student_read_type = 2131492993;

  public static final int dialog_task_edit = 2131492994;

  public static final int dialog_transfer_distributor_confirm = 2131492995;

  public static final int dialog_version_update = 2131492996;

  public static final int dialog_withdraw_target_choose = 2131492997;

  /**
   * footer_student_detail (2131493003) and header_student_detail (2131493012) are separate ids
   * that sort apart, with the fragment_ layouts between them.
   */
  public static final int footer_student_detail = 2131493003;

  public static final int footer_white_app_notice = 2131493004;

  public static final int fragment_class_managment = 2131493005;

  public static final int fragment_learning_situation = 2131493006;

  public static final int fragment_mine = 2131493007;

  public static final int fragment_statistics = 2131493008;

  public static final int fragment_task = 2131493009;

  public static final int fragment_teacher_statistics = 2131493010;

  public static final int fragment_tomato_clock = 2131493011;

  public static final int header_student_detail = 2131493012;

  /**
   * item_app, item_app_choose, item_app_use_time and item_app_useage_learning_situation run from
   * 2131493016 to 2131493019. The underscore in use_time sorts before the a in useage, which puts
   * that pair in this order.
   */
  public static final int item_app = 2131493016;

  public static final int item_app_choose = 2131493017;

  public static final int item_app_use_time = 2131493018;

  public static final int item_app_useage_learning_situation = 2131493019;

  public static final int item_calendar_task = 2131493020;

  public static final int item_choose_student_buy_vip = 2131493021;

  public static final int item_commission_detail = 2131493022;

  public static final int item_customer_sales_record = 2131493023;

  public static final int item_distributor_info = 2131493024;

  public static final int item_distributor_info_update = 2131493025;

  public static final int item_exit_code = 2131493026;

  /**
   * The three item_home_task layouts are 2131493027 to 2131493029. common sorts before complete
   * because m comes before p at the fourth letter.
   */
  public static final int item_home_task_common = 2131493027;

  public static final int item_home_task_complete = 2131493028;

  public static final int item_home_task_title = 2131493029;

  public static final int item_message = 2131493030;

  public static final int item_mode_run_time = 2131493031;

  public static final int item_my_customer = 2131493032;

  public static final int item_my_subordinates = 2131493033;

  public static final int item_open_vip_package = 2131493034;

  public static final int item_package_distributor = 2131493035;

  public static final int item_point_distributor = 2131493036;

  public static final int item_selected_type_dialog = 2131493037;

  /**
   * item_studen_home (2131493038) sorts before item_student_info_parent (2131493039) because the
   * underscore after studen comes before the t in student.
   */
  public static final int item_studen_home = 2131493038;

  public static final int item_student_info_parent = 2131493039;

  public static final int item_student_info_parent_class = 2131493040;

  public static final int item_student_learning_situation = 2131493041;

  public static final int item_student_leave = 2131493042;

  public static final int item_student_teacher = 2131493043;

  public static final int item_student_vip = 2131493044;

  public static final int item_teacher_check = 2131493045;

  public static final int item_teacher_teacher = 2131493046;

  public static final int item_week_choose = 2131493047;

  public static final int item_white_app = 2131493048;

  public static final int item_white_app_title = 2131493049;

  public static final int layout_a = 2131493050;

  public static final int layout_bar_group = 2131493051;

  public static final int layout_chart_online = 2131493052;

  public static final int layout_chart_statistics = 2131493053;

  public static final int layout_chart_time = 2131493054;

  public static final int layout_common_titlebar = 2131493055;

  public static final int layout_main_tab = 2131493056;

  public static final int layout_mine_profile_item = 2131493057;

  public static final int layout_mine_setting_item = 2131493058;

  public static final int layout_permission_description_popup = 2131493059;

  /**
   * layout_schedule_period, layout_schedule_period_display and layout_schedule_period_edit run
   * from 2131493060 to 2131493062. The bare name comes first because it is a prefix of the other
   * two.
   */
  public static final int layout_schedule_period = 2131493060;

  public static final int layout_schedule_period_display = 2131493061;

  public static final int layout_schedule_period_edit = 2131493062;

  public static final int layout_tomato_todo_setting_item = 2131493063;

  public static final int layout_week_bar_empty = 2131493064;

  /**
   * The two window_locck_phone layouts, _main and _white_app, are the last ids here at 2131493169
   * and 2131493170. They come well after layout_week_bar_empty at 2131493064.
   */
  public static final int window_locck_phone_main = 2131493169;

  public static final int window_locck_phone_white_app = 2131493170;
}
