/*
 * Binds the student schedule layout: bind resolves thirty-two child views by id under a
 * LinearLayout root, and the constructor stores them in public final fields. Among them are a
 * third-party calendar layout and calendar view, two image views, two radio groups with four
 * individual radio buttons, seven week labels and a custom schedule period container. The inflate
 * overloads inflate the layout and pass the root to bind, so every entry point shares one lookup
 * path. Lookups run in a fixed order inside a labeled block, and the first id that resolves to
 * null aborts construction with a NullPointerException naming that id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.SchedulePeriodLayoutParentLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStudentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and assigned once in the constructor, which bind reaches only after
   * every lookup returned non-null, so none is null on a constructed binding.
   */
  @NonNull
  public final TextView addPeriodText;

  /**
   * CalendarLayout and CalendarView are each looked up from the root. Because the search covers
   * every descendant, calendarView resolves even when it is nested inside calendarLayout.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final TextView calendarSetText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentDateText;

  @NonNull
  public final TextView endSchoolTimeShowText;

  @NonNull
  public final TextView endSchoolTimeText;

  /**
   * Declared as ImageView although the name ends in Text; code using it, and nextMonthText, must
   * treat it as an image view.
   */
  @NonNull
  public final ImageView lastMonthText;

  @NonNull
  public final ImageView nextMonthText;

  /**
   * Radio buttons are bound as separate fields. This class records no link between them and either
   * RadioGroup, so any grouping comes only from the layout.
   */
  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView periodSubmitText;

  @NonNull
  public final SchedulePeriodLayoutParentLayout scheduleDetailLayout;

  @NonNull
  public final LinearLayout schoolTimeLayout;

  @NonNull
  public final TextView schoolTimeTitleText;

  @NonNull
  public final RadioGroup schoolTypeGroup;

  @NonNull
  public final TextView setOpenTimeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView startSchoolTimeShowText;

  @NonNull
  public final TextView startSchoolTimeText;

  @NonNull
  public final RadioGroup timeModeRadioGroup;

  /**
   * The seven week labels are separate fields rather than an array, so code that walks them in
   * sequence has to list week1 through week7 itself.
   */
  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  @NonNull
  public final TextView week7;

  @NonNull
  public final LinearLayout weekGroup;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final RadioButton zhuxiaoBtn;

  @NonNull
  public final RadioButton zouduBtn;

  /**
   * Private, so instances come only from bind. The thirty-three arguments are positional and long
   * runs share the TextView type, so the call in bind must keep this exact order; swapping two
   * TextView arguments still compiles and silently puts views in the wrong fields.
   */
  private ActivityStudentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPeriodText, @NonNull CalendarLayout calendarLayout,
      @NonNull TextView calendarSetText, @NonNull CalendarView calendarView,
      @NonNull TextView currentDateText, @NonNull TextView endSchoolTimeShowText,
      @NonNull TextView endSchoolTimeText, @NonNull ImageView lastMonthText,
      @NonNull ImageView nextMonthText, @NonNull RadioButton noRadio, @NonNull TextView noticeText,
      @NonNull TextView periodSubmitText,
      @NonNull SchedulePeriodLayoutParentLayout scheduleDetailLayout,
      @NonNull LinearLayout schoolTimeLayout, @NonNull TextView schoolTimeTitleText,
      @NonNull RadioGroup schoolTypeGroup, @NonNull TextView setOpenTimeText,
      @NonNull TextView shareText, @NonNull TextView startSchoolTimeShowText,
      @NonNull TextView startSchoolTimeText, @NonNull RadioGroup timeModeRadioGroup,
      @NonNull TextView week1, @NonNull TextView week2, @NonNull TextView week3,
      @NonNull TextView week4, @NonNull TextView week5, @NonNull TextView week6,
      @NonNull TextView week7, @NonNull LinearLayout weekGroup, @NonNull RadioButton weekRadio,
      @NonNull RadioButton zhuxiaoBtn, @NonNull RadioButton zouduBtn) {
    this.rootView = rootView;
    this.addPeriodText = addPeriodText;
    this.calendarLayout = calendarLayout;
    this.calendarSetText = calendarSetText;
    this.calendarView = calendarView;
    this.currentDateText = currentDateText;
    this.endSchoolTimeShowText = endSchoolTimeShowText;
    this.endSchoolTimeText = endSchoolTimeText;
    this.lastMonthText = lastMonthText;
    this.nextMonthText = nextMonthText;
    this.noRadio = noRadio;
    this.noticeText = noticeText;
    this.periodSubmitText = periodSubmitText;
    this.scheduleDetailLayout = scheduleDetailLayout;
    this.schoolTimeLayout = schoolTimeLayout;
    this.schoolTimeTitleText = schoolTimeTitleText;
    this.schoolTypeGroup = schoolTypeGroup;
    this.setOpenTimeText = setOpenTimeText;
    this.shareText = shareText;
    this.startSchoolTimeShowText = startSchoolTimeShowText;
    this.startSchoolTimeText = startSchoolTimeText;
    this.timeModeRadioGroup = timeModeRadioGroup;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
    this.weekGroup = weekGroup;
    this.weekRadio = weekRadio;
    this.zhuxiaoBtn = zhuxiaoBtn;
    this.zouduBtn = zouduBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against; use
    // the three-argument form when the view is headed for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_schedule, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly; a null
    // parent here fails with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_period_text;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but an unrelated class throws ClassCastException instead of taking the break.
      TextView addPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (addPeriodText == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_text;
      TextView calendarSetText = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetText == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it. R.id names must match the
      // layout exactly, so renaming it on only one side breaks the build.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.current_date_text;
      TextView currentDateText = ViewBindings.findChildViewById(rootView, id);
      if (currentDateText == null) {
        break missingId;
      }

      id = R.id.end_school_time_show_text;
      TextView endSchoolTimeShowText = ViewBindings.findChildViewById(rootView, id);
      if (endSchoolTimeShowText == null) {
        break missingId;
      }

      id = R.id.end_school_time_text;
      TextView endSchoolTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endSchoolTimeText == null) {
        break missingId;
      }

      id = R.id.last_month_text;
      ImageView lastMonthText = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthText == null) {
        break missingId;
      }

      id = R.id.next_month_text;
      ImageView nextMonthText = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthText == null) {
        break missingId;
      }

      id = R.id.noRadio;
      RadioButton noRadio = ViewBindings.findChildViewById(rootView, id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.period_submit_text;
      TextView periodSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (periodSubmitText == null) {
        break missingId;
      }

      id = R.id.schedule_detail_layout;
      // The custom container is only located here; this class adds no children to it and sets no
      // state on it.
      SchedulePeriodLayoutParentLayout scheduleDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailLayout == null) {
        break missingId;
      }

      id = R.id.school_time_layout;
      LinearLayout schoolTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolTimeLayout == null) {
        break missingId;
      }

      id = R.id.school_time_title_text;
      TextView schoolTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (schoolTimeTitleText == null) {
        break missingId;
      }

      id = R.id.school_type_group;
      RadioGroup schoolTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (schoolTypeGroup == null) {
        break missingId;
      }

      id = R.id.set_open_time_text;
      TextView setOpenTimeText = ViewBindings.findChildViewById(rootView, id);
      if (setOpenTimeText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.start_school_time_show_text;
      TextView startSchoolTimeShowText = ViewBindings.findChildViewById(rootView, id);
      if (startSchoolTimeShowText == null) {
        break missingId;
      }

      id = R.id.start_school_time_text;
      TextView startSchoolTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startSchoolTimeText == null) {
        break missingId;
      }

      id = R.id.time_mode_radio_group;
      RadioGroup timeModeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      TextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      TextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week5;
      TextView week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.week6;
      TextView week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }

      id = R.id.week7;
      TextView week7 = ViewBindings.findChildViewById(rootView, id);
      if (week7 == null) {
        break missingId;
      }

      id = R.id.week_group;
      LinearLayout weekGroup = ViewBindings.findChildViewById(rootView, id);
      if (weekGroup == null) {
        break missingId;
      }

      id = R.id.weekRadio;
      RadioButton weekRadio = ViewBindings.findChildViewById(rootView, id);
      if (weekRadio == null) {
        break missingId;
      }

      id = R.id.zhuxiaoBtn;
      RadioButton zhuxiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoBtn == null) {
        break missingId;
      }

      id = R.id.zouduBtn;
      RadioButton zouduBtn = ViewBindings.findChildViewById(rootView, id);
      if (zouduBtn == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed; the cast requires the layout root to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityStudentScheduleBinding((LinearLayout) rootView, addPeriodText,
          calendarLayout, calendarSetText, calendarView, currentDateText, endSchoolTimeShowText,
          endSchoolTimeText, lastMonthText, nextMonthText, noRadio, noticeText, periodSubmitText,
          scheduleDetailLayout, schoolTimeLayout, schoolTimeTitleText, schoolTypeGroup,
          setOpenTimeText, shareText, startSchoolTimeShowText, startSchoolTimeText,
          timeModeRadioGroup, week1, week2, week3, week4, week5, week6, week7, weekGroup, weekRadio,
          zhuxiaoBtn, zouduBtn);
    }
    // Control gets here only through a break, so id still holds the first id whose lookup failed.
    // For example, with both notice_text and week_group absent, notice_text is checked earlier and
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
