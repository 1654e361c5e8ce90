/*
 * Binds the fragment_learning_situation_new layout, rooted in a RelativeLayout, to eleven views
 * inside it, several of them types from other libraries or this app's view package. inflate builds
 * the tree and forwards its root to bind. bind searches for each id in order and either constructs
 * the binding with all eleven views or throws a NullPointerException naming the first id not
 * found. Only the constructor writes the fields, and bind calls it solely after every lookup
 * returns a view.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.LineTitleView;
import com.dalnetra.heteronomy.view.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLearningSituationNewBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, separate from the NestedScrollView held in a field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addStudentText;

  /**
   * Three fields share the RecyclerView type. bind tells them apart only by id
   * (app_usage_recycler_view, event_recycler_view and student_recycler_view), so an id mix-up in
   * the layout would pass unnoticed.
   */
  @NonNull
  public final RecyclerView appUsageRecyclerView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final StatusBarView bar;

  @NonNull
  public final ConstraintLayout commonTitleBar;

  @NonNull
  public final ImageView createTaskBtn;

  @NonNull
  public final LineTitleView day30EventView;

  @NonNull
  public final RecyclerView eventRecyclerView;

  /**
   * This is a descendant located under the id mNestedScrollView, not the root; the id name matches
   * the field name exactly.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView studentRecyclerView;

  /**
   * Arguments follow field order. The three RecyclerView parameters are interchangeable to the
   * compiler, so their positions must match bind's call.
   */
  private FragmentLearningSituationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addStudentText, @NonNull RecyclerView appUsageRecyclerView,
      @NonNull Banner banner, @NonNull StatusBarView bar,
      @NonNull ConstraintLayout commonTitleBar, @NonNull ImageView createTaskBtn,
      @NonNull LineTitleView day30EventView, @NonNull RecyclerView eventRecyclerView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView studentRecyclerView) {
    this.rootView = rootView;
    this.addStudentText = addStudentText;
    this.appUsageRecyclerView = appUsageRecyclerView;
    this.banner = banner;
    this.bar = bar;
    this.commonTitleBar = commonTitleBar;
    this.createTaskBtn = createTaskBtn;
    this.day30EventView = day30EventView;
    this.eventRecyclerView = eventRecyclerView;
    this.mNestedScrollView = mNestedScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studentRecyclerView = studentRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningSituationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are left
    // unresolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningSituationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; bind would misbehave if handed the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_learning_situation_new, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningSituationNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both add_student_text and banner reports
      // add_student_text.
      id = R.id.add_student_text;
      TextView addStudentText = ViewBindings.findChildViewById(rootView, id);
      if (addStudentText == null) {
        break missingId;
      }

      id = R.id.app_usage_recycler_view;
      RecyclerView appUsageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appUsageRecyclerView == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup returns whatever type the assignment asks for, so a view under this id that is
      // not a Banner fails with ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar;
      StatusBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      ConstraintLayout commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.create_task_btn;
      ImageView createTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTaskBtn == null) {
        break missingId;
      }

      id = R.id.day30_event_view;
      LineTitleView day30EventView = ViewBindings.findChildViewById(rootView, id);
      if (day30EventView == null) {
        break missingId;
      }

      id = R.id.event_recycler_view;
      RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.student_recycler_view;
      RecyclerView studentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentRecyclerView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentLearningSituationNewBinding((RelativeLayout) rootView, addStudentText,
          appUsageRecyclerView, banner, bar, commonTitleBar, createTaskBtn, day30EventView,
          eventRecyclerView, mNestedScrollView, smartRefreshLayout, studentRecyclerView);
    }
    // id holds the failing lookup. getResourceName yields the "package:type/entry" form, for
    // example ending in "id/smart_refresh_layout", and throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
