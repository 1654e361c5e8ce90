/*
 * Holds typed references for the activity_phone_app_usage layout: a LinearLayout root with nine
 * required children, including a LineChart, a TimeView2, a nested LinearLayout and six TextViews.
 * Creating a binding always goes through bind, either directly on an existing root or through the
 * inflate overloads, which inflate the layout first. bind searches for every child by id in a
 * fixed order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are public, final and set once, so
 * callers update the views through them rather than calling findViewById again.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TimeView2;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityPhoneAppUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appUsageTime;

  @NonNull
  public final LineChart last7LineChart;

  @NonNull
  public final TextView lastWeekUseTimeFlagText;

  @NonNull
  public final TextView lastWeekUseTimeText;

  @NonNull
  public final TextView oneDayTimeText;

  @NonNull
  public final TimeView2 todayLineChart;

  @NonNull
  public final TextView todayUseTimeFlagText;

  @NonNull
  public final LinearLayout todayUseTimeLayout;

  @NonNull
  public final TextView todayUseTimeText;

  /**
   * Private and called from one place, after all nine lookups have returned non-null views.
   */
  private ActivityPhoneAppUsageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appUsageTime, @NonNull LineChart last7LineChart,
      @NonNull TextView lastWeekUseTimeFlagText, @NonNull TextView lastWeekUseTimeText,
      @NonNull TextView oneDayTimeText, @NonNull TimeView2 todayLineChart,
      @NonNull TextView todayUseTimeFlagText, @NonNull LinearLayout todayUseTimeLayout,
      @NonNull TextView todayUseTimeText) {
    this.rootView = rootView;
    this.appUsageTime = appUsageTime;
    this.last7LineChart = last7LineChart;
    this.lastWeekUseTimeFlagText = lastWeekUseTimeFlagText;
    this.lastWeekUseTimeText = lastWeekUseTimeText;
    this.oneDayTimeText = oneDayTimeText;
    this.todayLineChart = todayLineChart;
    this.todayUseTimeFlagText = todayUseTimeFlagText;
    this.todayUseTimeLayout = todayUseTimeLayout;
    this.todayUseTimeText = todayUseTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root handed to bind, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: parent, if present, only shapes layout parameters, and the inflated
    // root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_phone_app_usage, parent, false);
    if (attachToParent) {
      // Calls addView directly on parent, so attachToParent may be true only when parent is
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAppUsageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nine nested ifs. Every lookup is preceded by assigning its id,
    // and a null result breaks out with that id kept. For example, if today_line_chart is absent,
    // id holds R.id.today_line_chart and the exception names it. The remaining three views are not
    // searched.
    missingId: {
      id = R.id.app_usage_time;
      TextView appUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (appUsageTime == null) {
        break missingId;
      }

      id = R.id.last7_line_chart;
      LineChart last7LineChart = ViewBindings.findChildViewById(rootView, id);
      if (last7LineChart == null) {
        break missingId;
      }

      id = R.id.last_week_use_time_flag_text;
      TextView lastWeekUseTimeFlagText = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekUseTimeFlagText == null) {
        break missingId;
      }

      id = R.id.last_week_use_time_text;
      TextView lastWeekUseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekUseTimeText == null) {
        break missingId;
      }

      id = R.id.one_day_time_text;
      TextView oneDayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (oneDayTimeText == null) {
        break missingId;
      }

      id = R.id.today_line_chart;
      TimeView2 todayLineChart = ViewBindings.findChildViewById(rootView, id);
      if (todayLineChart == null) {
        break missingId;
      }

      id = R.id.today_use_time_flag_text;
      TextView todayUseTimeFlagText = ViewBindings.findChildViewById(rootView, id);
      if (todayUseTimeFlagText == null) {
        break missingId;
      }

      id = R.id.today_use_time_layout;
      LinearLayout todayUseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayUseTimeLayout == null) {
        break missingId;
      }

      id = R.id.today_use_time_text;
      TextView todayUseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (todayUseTimeText == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout as the layout root; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityPhoneAppUsageBinding((LinearLayout) rootView, appUsageTime, last7LineChart,
          lastWeekUseTimeFlagText, lastWeekUseTimeText, oneDayTimeText, todayLineChart,
          todayUseTimeFlagText, todayUseTimeLayout, todayUseTimeText);
    }
    // Reached only through a break, so id is the view whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
