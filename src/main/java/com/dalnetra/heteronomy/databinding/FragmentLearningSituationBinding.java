/*
 * Binds the fragment_learning_situation layout: a ConstraintLayout top view with seven required
 * children. These are an ImageView, two RecyclerViews, an AppBarLayout, a RelativeLayout, a
 * CoordinatorLayout and a SmartRefreshLayout. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks up each id in turn and
 * either builds the binding or throws, naming the first id not found. All fields are final and set
 * only by the private constructor.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLearningSituationBinding implements ViewBinding {
  /**
   * Typed as ImageView, and bind casts the view at this id to ImageView, so the layout must
   * declare an image view here.
   */
  public final ImageView addStudentText;

  public final RecyclerView appUsageRecyclerView;

  public final AppBarLayout appbar;

  public final RelativeLayout commonTitleBar;

  public final CoordinatorLayout coordinatorLayout;

  public final SmartRefreshLayout smartRefreshLayout;

  public final RecyclerView studentRecyclerView;

  /**
   * Top view of the layout, the view given to bind, returned by getRoot().
   */
  private final ConstraintLayout rootView;

  private FragmentLearningSituationBinding(ConstraintLayout rootView, ImageView addStudentText,
      RecyclerView appUsageRecyclerView, AppBarLayout appbar, RelativeLayout commonTitleBar,
      CoordinatorLayout coordinatorLayout, SmartRefreshLayout smartRefreshLayout,
      RecyclerView studentRecyclerView) {
    this.rootView = rootView;
    this.addStudentText = addStudentText;
    this.appUsageRecyclerView = appUsageRecyclerView;
    this.appbar = appbar;
    this.commonTitleBar = commonTitleBar;
    this.coordinatorLayout = coordinatorLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studentRecyclerView = studentRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLearningSituationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflater call so the returned view is the layout's own top view rather
   * than parent; when attachToParent is true, parent must be non-null for addView.
   */
  public static FragmentLearningSituationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLearningSituationBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view; e.g. if
    // addStudentText and appUsageRecyclerView are found but appbar is not, id is R.id.appbar and
    // the remaining four are never searched.
    missingId: {
      id = R.id.addStudentText;
      ImageView addStudentText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.addStudentText);
      if (addStudentText == null) {
        break missingId;
      }

      id = R.id.appUsageRecyclerView;
      RecyclerView appUsageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.appUsageRecyclerView);
      if (appUsageRecyclerView == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The AppBarLayout and CoordinatorLayout casts need those exact classes or subclasses at
      // these ids; a different type throws ClassCastException.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.commonTitleBar;
      RelativeLayout commonTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.commonTitleBar);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.studentRecyclerView;
      RecyclerView studentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.studentRecyclerView);
      if (studentRecyclerView == null) {
        break missingId;
      }

      // appUsageRecyclerView and studentRecyclerView share a type, so swapping them here would
      // compile yet bind each field to the other list.
      return new FragmentLearningSituationBinding((ConstraintLayout) rootView, addStudentText,
          appUsageRecyclerView, appbar, commonTitleBar, coordinatorLayout, smartRefreshLayout,
          studentRecyclerView);
    }
    // getResourceName converts the int id to its package:type/entry name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
