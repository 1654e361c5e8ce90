/*
 * Binds the nineteen child views of the fragment_teacher_statistics layout, plus its LinearLayout
 * root, to typed public fields. inflate always inflates the layout detached, adds it to the parent
 * itself when asked, and passes the root to bind. bind resolves every id in a fixed order and
 * returns a binding only when all nineteen are found; otherwise it throws, naming the first id it
 * could not find. The constructor is private and only bind calls it, so bind and the inflate
 * overloads are the only ways to get an instance.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTeacherStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countFlagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView currentClassNameText;

  @NonNull
  public final TextView diffFlagText;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final TextView leaveFlagText;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView managedFlagText;

  @NonNull
  public final TextView managedText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView noBindImage;

  @NonNull
  public final ConstraintLayout noBindLayout;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final View scanBindClassText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final RecyclerView studentRecyclerView;

  @NonNull
  public final TextView weekText;

  /**
   * Every argument comes from bind, which has already null-checked it, so each final field holds a
   * view that was found in the layout.
   */
  private FragmentTeacherStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView countFlagText,
      @NonNull TextView countText, @NonNull TextView currentClassNameText,
      @NonNull TextView diffFlagText, @NonNull TextView diffText, @NonNull TextView leaveFlagText,
      @NonNull TextView leaveText, @NonNull TextView managedFlagText,
      @NonNull TextView managedText, @NonNull TextView monthText, @NonNull ImageView noBindImage,
      @NonNull ConstraintLayout noBindLayout, @NonNull TextView nowText,
      @NonNull View scanBindClassText, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusBarView statusBarView, @NonNull RecyclerView studentRecyclerView,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countFlagText = countFlagText;
    this.countText = countText;
    this.currentClassNameText = currentClassNameText;
    this.diffFlagText = diffFlagText;
    this.diffText = diffText;
    this.leaveFlagText = leaveFlagText;
    this.leaveText = leaveText;
    this.managedFlagText = managedFlagText;
    this.managedText = managedText;
    this.monthText = monthText;
    this.noBindImage = noBindImage;
    this.noBindLayout = noBindLayout;
    this.nowText = nowText;
    this.scanBindClassText = scanBindClassText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.studentRecyclerView = studentRecyclerView;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no parent
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the parent only supplies layout
    // params here. The addView below performs the attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The order of these steps decides which id is reported. If both count_text and week_text are
    // absent, the search stops at count_text, and that is the id named in the exception.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_flag_text;
      TextView countFlagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countFlagText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.current_class_name_text;
      TextView currentClassNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentClassNameText == null) {
        break missingId;
      }

      id = R.id.diff_flag_text;
      TextView diffFlagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diffFlagText == null) {
        break missingId;
      }

      id = R.id.diff_text;
      TextView diffText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diffText == null) {
        break missingId;
      }

      id = R.id.leave_flag_text;
      TextView leaveFlagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveFlagText == null) {
        break missingId;
      }

      id = R.id.leave_text;
      TextView leaveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.managed_flag_text;
      TextView managedFlagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (managedFlagText == null) {
        break missingId;
      }

      id = R.id.managed_text;
      TextView managedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (managedText == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.no_bind_image;
      ImageView noBindImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noBindImage == null) {
        break missingId;
      }

      id = R.id.no_bind_layout;
      ConstraintLayout noBindLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noBindLayout == null) {
        break missingId;
      }

      id = R.id.now_text;
      TextView nowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.scan_bind_class_text;
      // This lookup has no cast, so a view of any class passes. In the other steps, a view of the
      // wrong class under its id throws ClassCastException instead of the missing-view error.
      View scanBindClassText = ViewBindings.findChildViewById(rootView, id);
      if (scanBindClassText == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // The cast succeeds only if the view under status_bar_view is a StatusBarView or a subclass
      // of it.
      StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.student_recycler_view;
      RecyclerView studentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (studentRecyclerView == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root itself must be a LinearLayout for
      // this cast to pass.
      return new FragmentTeacherStatisticsBinding((LinearLayout) rootView, contentLayout,
          countFlagText, countText, currentClassNameText, diffFlagText, diffText, leaveFlagText,
          leaveText, managedFlagText, managedText, monthText, noBindImage, noBindLayout, nowText,
          scanBindClassText, smartRefreshLayout, statusBarView, studentRecyclerView, weekText);
    }
    // getResourceName maps the int id back to its package:type/entry form, so the message ends in
    // something like id/week_text rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
