/*
 * Binds the fragment_class_managment layout, a FrameLayout top view with sixteen required
 * children. These include two chart views, a SmartRefreshLayout and several text, image and
 * constraint views. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind looks up each id in a fixed order and, if all are found, passes
 * them to the private constructor; otherwise it throws with the name of the first one missing.
 * Every field is final, so a binding always reflects the one tree it was built from.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.OnlineChartView;
import com.dalnetra.heteronomy.view.TimeChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClassManagmentBinding implements ViewBinding {
  public final TextView checkText;

  public final ConstraintLayout contentLayout;

  public final TextView currentClassName;

  public final TextView exitClassText;

  public final ImageView noBindImage;

  public final ConstraintLayout noBindLayout;

  public final OnlineChartView onlineChartView;

  public final ImageView qeCodeImage;

  public final TextView scanBindClassText;

  public final ImageView scanImage;

  public final TextView scheduleText;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView studentText;

  public final TextView teacherText;

  public final TimeChartView timeChartView;

  public final ConstraintLayout topLayout;

  /**
   * The layout's top view, the one handed to bind, returned by getRoot().
   */
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind, after every required view has been found and cast.
   */
  private FragmentClassManagmentBinding(FrameLayout rootView, TextView checkText,
      ConstraintLayout contentLayout, TextView currentClassName, TextView exitClassText,
      ImageView noBindImage, ConstraintLayout noBindLayout, OnlineChartView onlineChartView,
      ImageView qeCodeImage, TextView scanBindClassText, ImageView scanImage, TextView scheduleText,
      SmartRefreshLayout smartRefreshLayout, TextView studentText, TextView teacherText,
      TimeChartView timeChartView, ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.checkText = checkText;
    this.contentLayout = contentLayout;
    this.currentClassName = currentClassName;
    this.exitClassText = exitClassText;
    this.noBindImage = noBindImage;
    this.noBindLayout = noBindLayout;
    this.onlineChartView = onlineChartView;
    this.qeCodeImage = qeCodeImage;
    this.scanBindClassText = scanBindClassText;
    this.scanImage = scanImage;
    this.scheduleText = scheduleText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studentText = studentText;
    this.teacherText = teacherText;
    this.timeChartView = timeChartView;
    this.topLayout = topLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentClassManagmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout's own top view rather than parent,
   * which bind needs; the manual addView then attaches it, and parent must be non-null when
   * attachToParent is true.
   */
  public static FragmentClassManagmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClassManagmentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The sixteen lookups run in the order below, and id always holds the current one; e.g. if
    // checkText through scanImage are found but scheduleText is not, id is R.id.scheduleText at
    // the break and the later six are never searched.
    missingId: {
      id = R.id.checkText;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and
      // returns null for every id if rootView is not a ViewGroup.
      TextView checkText = (TextView) ViewBindings.findChildViewById(rootView, R.id.checkText);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_class_name;
      TextView currentClassName = (TextView) ViewBindings.findChildViewById(rootView, R.id.current_class_name);
      if (currentClassName == null) {
        break missingId;
      }

      id = R.id.exitClassText;
      TextView exitClassText = (TextView) ViewBindings.findChildViewById(rootView, R.id.exitClassText);
      if (exitClassText == null) {
        break missingId;
      }

      id = R.id.noBindImage;
      ImageView noBindImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.noBindImage);
      if (noBindImage == null) {
        break missingId;
      }

      id = R.id.noBindLayout;
      ConstraintLayout noBindLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.noBindLayout);
      if (noBindLayout == null) {
        break missingId;
      }

      id = R.id.onlineChartView;
      // This cast, and the one for TimeChartView, requires the layout to declare that class or a
      // subclass at this id; any other view type throws ClassCastException instead of the
      // missing-view error.
      OnlineChartView onlineChartView = (OnlineChartView) ViewBindings.findChildViewById(rootView, R.id.onlineChartView);
      if (onlineChartView == null) {
        break missingId;
      }

      id = R.id.qeCodeImage;
      ImageView qeCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.qeCodeImage);
      if (qeCodeImage == null) {
        break missingId;
      }

      id = R.id.scanBindClassText;
      TextView scanBindClassText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scanBindClassText);
      if (scanBindClassText == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.scanImage);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      TextView scheduleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scheduleText);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The view at this id must be the SmartRefreshLayout class imported above.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.studentText;
      TextView studentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.studentText);
      if (studentText == null) {
        break missingId;
      }

      id = R.id.teacherText;
      TextView teacherText = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacherText);
      if (teacherText == null) {
        break missingId;
      }

      id = R.id.timeChartView;
      TimeChartView timeChartView = (TimeChartView) ViewBindings.findChildViewById(rootView, R.id.timeChartView);
      if (timeChartView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; seven are TextViews, three
      // ImageViews and three ConstraintLayouts, so swapping two of the same type still compiles
      // but binds fields to the wrong views.
      return new FragmentClassManagmentBinding((FrameLayout) rootView, checkText, contentLayout, currentClassName, exitClassText, noBindImage, noBindLayout, onlineChartView, qeCodeImage, scanBindClassText, scanImage, scheduleText, smartRefreshLayout, studentText, teacherText, timeChartView, topLayout);
    }
    // Reached only via a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
