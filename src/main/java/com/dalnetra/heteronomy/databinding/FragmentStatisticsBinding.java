/*
 * Holds typed references to the views of the fragment_statistics layout, with a LinearLayout as
 * the root of the tree. Either inflate overload inflates that layout and passes the root to bind.
 * bind looks up each required id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws with the name of the first missing id. Every field is final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.StatisticsChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each public field therefore
 * holds a view whose lookup has already succeeded.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView and the one in modeRunTimeRecyclerView. No adapter or layout
   * manager is set on either here.
   */
  @NonNull
  public final RecyclerView appUseTimeRecyclerView;

  @NonNull
  public final TextView completeRateFlagText;

  @NonNull
  public final TextView completeRateText;

  @NonNull
  public final TextView completeTaskFlagText;

  @NonNull
  public final TextView completeTaskText;

  @NonNull
  public final TextView focusCountFlagText;

  @NonNull
  public final TextView focusCountText;

  @NonNull
  public final TextView focusTimeFlagText;

  @NonNull
  public final TextView focusTimeText;

  @NonNull
  public final TextView gameFlagText;

  @NonNull
  public final TextView gameTimeText;

  @NonNull
  public final TextView lockFlagText;

  @NonNull
  public final TextView lockTimeText;

  @NonNull
  public final RecyclerView modeRunTimeRecyclerView;

  @NonNull
  public final TextView modeRunTimeText;

  /**
   * SmartRefreshLayout comes from the scwang library. Its id, like topLayout's, is written in
   * camelCase rather than the snake_case used by the other ids.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView studyFlagText;

  @NonNull
  public final TextView studyTimeText;

  @NonNull
  public final StatisticsChartView taskChartView;

  @NonNull
  public final TextView taskTimeFlagText;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final TextView taskTitleText;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final StatisticsChartView todoChartView;

  @NonNull
  public final TextView tomatoTitleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The field name follows the id un_complete_tas_text, spelled the same way. Renaming one without
   * the other breaks the link between them.
   */
  @NonNull
  public final TextView unCompleteTasText;

  @NonNull
  public final TextView unCompleteTaskFlagText;

  /**
   * The only caller is bind. When a view is added or removed, this parameter order must be kept in
   * step with the argument list in bind. Many parameters share the TextView type, so a misordering
   * would still compile.
   */
  private FragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appUseTimeRecyclerView, @NonNull TextView completeRateFlagText,
      @NonNull TextView completeRateText, @NonNull TextView completeTaskFlagText,
      @NonNull TextView completeTaskText, @NonNull TextView focusCountFlagText,
      @NonNull TextView focusCountText, @NonNull TextView focusTimeFlagText,
      @NonNull TextView focusTimeText, @NonNull TextView gameFlagText,
      @NonNull TextView gameTimeText, @NonNull TextView lockFlagText,
      @NonNull TextView lockTimeText, @NonNull RecyclerView modeRunTimeRecyclerView,
      @NonNull TextView modeRunTimeText, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView studyFlagText, @NonNull TextView studyTimeText,
      @NonNull StatisticsChartView taskChartView, @NonNull TextView taskTimeFlagText,
      @NonNull TextView taskTimeText, @NonNull TextView taskTitleText,
      @NonNull TextView titleNameText, @NonNull StatisticsChartView todoChartView,
      @NonNull TextView tomatoTitleText, @NonNull LinearLayout topLayout,
      @NonNull TextView unCompleteTasText, @NonNull TextView unCompleteTaskFlagText) {
    // Assignments only. The non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.appUseTimeRecyclerView = appUseTimeRecyclerView;
    this.completeRateFlagText = completeRateFlagText;
    this.completeRateText = completeRateText;
    this.completeTaskFlagText = completeTaskFlagText;
    this.completeTaskText = completeTaskText;
    this.focusCountFlagText = focusCountFlagText;
    this.focusCountText = focusCountText;
    this.focusTimeFlagText = focusTimeFlagText;
    this.focusTimeText = focusTimeText;
    this.gameFlagText = gameFlagText;
    this.gameTimeText = gameTimeText;
    this.lockFlagText = lockFlagText;
    this.lockTimeText = lockTimeText;
    this.modeRunTimeRecyclerView = modeRunTimeRecyclerView;
    this.modeRunTimeText = modeRunTimeText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studyFlagText = studyFlagText;
    this.studyTimeText = studyTimeText;
    this.taskChartView = taskChartView;
    this.taskTimeFlagText = taskTimeFlagText;
    this.taskTimeText = taskTimeText;
    this.taskTitleText = taskTitleText;
    this.titleNameText = titleNameText;
    this.todoChartView = todoChartView;
    this.tomatoTitleText = tomatoTitleText;
    this.topLayout = topLayout;
    this.unCompleteTasText = unCompleteTasText;
    this.unCompleteTaskFlagText = unCompleteTaskFlagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false. The root is then left unattached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the call returns the inflated view
    // itself, while parent still supplies layout parameters. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView. A missing view therefore throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any failed lookup leaves this block through break, carrying its id. A fully successful pass
    // returns from inside the block instead.
    missingId: {
      // Ids are checked in this order, and the first one missing is the one reported. For
      // instance, if both app_use_time_recycler_view and topLayout are missing, the message names
      // app_use_time_recycler_view.
      id = R.id.app_use_time_recycler_view;
      // A null result means the id was not found under the root. A match of the wrong class fails
      // with ClassCastException at this assignment instead.
      RecyclerView appUseTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appUseTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.complete_rate_flag_text;
      TextView completeRateFlagText = ViewBindings.findChildViewById(rootView, id);
      if (completeRateFlagText == null) {
        break missingId;
      }

      id = R.id.complete_rate_text;
      TextView completeRateText = ViewBindings.findChildViewById(rootView, id);
      if (completeRateText == null) {
        break missingId;
      }

      id = R.id.complete_task_flag_text;
      TextView completeTaskFlagText = ViewBindings.findChildViewById(rootView, id);
      if (completeTaskFlagText == null) {
        break missingId;
      }

      id = R.id.complete_task_text;
      TextView completeTaskText = ViewBindings.findChildViewById(rootView, id);
      if (completeTaskText == null) {
        break missingId;
      }

      id = R.id.focus_count_flag_text;
      TextView focusCountFlagText = ViewBindings.findChildViewById(rootView, id);
      if (focusCountFlagText == null) {
        break missingId;
      }

      id = R.id.focus_count_text;
      TextView focusCountText = ViewBindings.findChildViewById(rootView, id);
      if (focusCountText == null) {
        break missingId;
      }

      id = R.id.focus_time_flag_text;
      TextView focusTimeFlagText = ViewBindings.findChildViewById(rootView, id);
      if (focusTimeFlagText == null) {
        break missingId;
      }

      id = R.id.focus_time_text;
      TextView focusTimeText = ViewBindings.findChildViewById(rootView, id);
      if (focusTimeText == null) {
        break missingId;
      }

      id = R.id.game_flag_text;
      TextView gameFlagText = ViewBindings.findChildViewById(rootView, id);
      if (gameFlagText == null) {
        break missingId;
      }

      id = R.id.game_time_text;
      TextView gameTimeText = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeText == null) {
        break missingId;
      }

      id = R.id.lock_flag_text;
      TextView lockFlagText = ViewBindings.findChildViewById(rootView, id);
      if (lockFlagText == null) {
        break missingId;
      }

      id = R.id.lock_time_text;
      TextView lockTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeText == null) {
        break missingId;
      }

      id = R.id.mode_run_time_recycler_view;
      RecyclerView modeRunTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modeRunTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mode_run_time_text;
      TextView modeRunTimeText = ViewBindings.findChildViewById(rootView, id);
      if (modeRunTimeText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.study_flag_text;
      TextView studyFlagText = ViewBindings.findChildViewById(rootView, id);
      if (studyFlagText == null) {
        break missingId;
      }

      id = R.id.study_time_text;
      TextView studyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeText == null) {
        break missingId;
      }

      id = R.id.task_chart_view;
      StatisticsChartView taskChartView = ViewBindings.findChildViewById(rootView, id);
      if (taskChartView == null) {
        break missingId;
      }

      id = R.id.task_time_flag_text;
      TextView taskTimeFlagText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeFlagText == null) {
        break missingId;
      }

      id = R.id.task_time_text;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      id = R.id.task_title_text;
      TextView taskTitleText = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleText == null) {
        break missingId;
      }

      id = R.id.title_name_text;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.todo_chart_view;
      StatisticsChartView todoChartView = ViewBindings.findChildViewById(rootView, id);
      if (todoChartView == null) {
        break missingId;
      }

      id = R.id.tomato_title_text;
      TextView tomatoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tomatoTitleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.un_complete_tas_text;
      TextView unCompleteTasText = ViewBindings.findChildViewById(rootView, id);
      if (unCompleteTasText == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all the locals used in the constructor call
      // below are non-null.
      id = R.id.un_complete_task_flag_text;
      TextView unCompleteTaskFlagText = ViewBindings.findChildViewById(rootView, id);
      if (unCompleteTaskFlagText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The argument order
      // mirrors the constructor's parameters.
      return new FragmentStatisticsBinding((LinearLayout) rootView, appUseTimeRecyclerView,
          completeRateFlagText, completeRateText, completeTaskFlagText, completeTaskText,
          focusCountFlagText, focusCountText, focusTimeFlagText, focusTimeText, gameFlagText,
          gameTimeText, lockFlagText, lockTimeText, modeRunTimeRecyclerView, modeRunTimeText,
          smartRefreshLayout, studyFlagText, studyTimeText, taskChartView, taskTimeFlagText,
          taskTimeText, taskTitleText, titleNameText, todoChartView, tomatoTitleText, topLayout,
          unCompleteTasText, unCompleteTaskFlagText);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message could read "Missing required view with ID:
    // com.dalnetra.heteronomy:id/topLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
