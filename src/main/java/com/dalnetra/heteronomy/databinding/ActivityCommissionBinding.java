/*
 * Binds the activity_commission layout into one object: a ConstraintLayout root, a nested
 * ConstraintLayout, a RecyclerView, a TransparentTitleBar and eleven TextViews, each exposed as a
 * public final field. inflate creates the tree and bind resolves all fourteen children by id in
 * declaration order. Any child missing from the layout stops bind with a NullPointerException that
 * names the first such id, so adding an extra view to the layout does not affect bind, while
 * removing one that has a field here makes bind throw.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceTitleText;

  @NonNull
  public final TransparentTitleBar commonTitleBar;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView notArrivedCommissionText;

  @NonNull
  public final TextView notArrivedCommissionTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView todayCommissionText;

  @NonNull
  public final TextView todayCommissionTitleText;

  /**
   * topLayout is a ConstraintLayout found by id among the root's descendants; it is a separate
   * view from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalCommissionText;

  @NonNull
  public final TextView totalCommissionTitleText;

  @NonNull
  public final TextView withdrawText;

  /**
   * Fourteen child arguments plus the root, in the same order as the fields; bind passes them in
   * that order, so reordering parameters must be matched there.
   */
  private ActivityCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView balanceTitleText,
      @NonNull TransparentTitleBar commonTitleBar, @NonNull RecyclerView detailRecyclerView,
      @NonNull TextView detailText, @NonNull TextView notArrivedCommissionText,
      @NonNull TextView notArrivedCommissionTitleText, @NonNull TextView timeText,
      @NonNull TextView todayCommissionText, @NonNull TextView todayCommissionTitleText,
      @NonNull ConstraintLayout topLayout, @NonNull TextView totalCommissionText,
      @NonNull TextView totalCommissionTitleText, @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.balanceTitleText = balanceTitleText;
    this.commonTitleBar = commonTitleBar;
    this.detailRecyclerView = detailRecyclerView;
    this.detailText = detailText;
    this.notArrivedCommissionText = notArrivedCommissionText;
    this.notArrivedCommissionTitleText = notArrivedCommissionTitleText;
    this.timeText = timeText;
    this.todayCommissionText = todayCommissionText;
    this.todayCommissionTitleText = todayCommissionTitleText;
    this.topLayout = topLayout;
    this.totalCommissionText = totalCommissionText;
    this.totalCommissionTitleText = totalCommissionTitleText;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no parent-based layout parameters are applied to the
    // root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the layout's root; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if the first ten views are
    // found and topLayout is not, id equals R.id.topLayout at the break, and the last three ids
    // are never searched.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balanceTitleText;
      TextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.commonTitleBar;
      // TransparentTitleBar is cast from the generic lookup result, so a view of a different class
      // under commonTitleBar throws ClassCastException rather than taking the break.
      TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.notArrivedCommissionText;
      TextView notArrivedCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (notArrivedCommissionText == null) {
        break missingId;
      }

      id = R.id.notArrivedCommissionTitleText;
      TextView notArrivedCommissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notArrivedCommissionTitleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.todayCommissionText;
      TextView todayCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (todayCommissionText == null) {
        break missingId;
      }

      id = R.id.todayCommissionTitleText;
      TextView todayCommissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (todayCommissionTitleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalCommissionText;
      TextView totalCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (totalCommissionText == null) {
        break missingId;
      }

      id = R.id.totalCommissionTitleText;
      TextView totalCommissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalCommissionTitleText == null) {
        break missingId;
      }

      id = R.id.withdrawText;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so no argument here is null; the root
      // cast requires a ConstraintLayout root.
      return new ActivityCommissionBinding((ConstraintLayout) rootView, balanceText,
          balanceTitleText, commonTitleBar, detailRecyclerView, detailText,
          notArrivedCommissionText, notArrivedCommissionTitleText, timeText, todayCommissionText,
          todayCommissionTitleText, topLayout, totalCommissionText, totalCommissionTitleText,
          withdrawText);
    }
    // getResourceName gives the id's package:type/entry name for a readable message; it runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
