/*
 * Gives direct references to the views of the activity_withdraw layout, among them one EditText
 * and one TransparentTitleBar. inflate creates the layout and hands its root to bind. bind
 * resolves eight required children in a fixed order and either returns one object holding them all
 * or throws for the first view it cannot find. The object keeps these references in final fields
 * and exposes the root through getRoot.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind, so the layout must have that root type.
   */
  private final ConstraintLayout rootView;

  public final TextView allWithdrawText;

  public final TextView balanceText;

  public final TextView balanceTitleText;

  public final TransparentTitleBar commonTitleBar;

  public final TextView leftFlagText;

  public final TextView submitText;

  public final EditText withdrawMoneyText;

  public final TextView withdrawTargetText;

  private ActivityWithdrawBinding(ConstraintLayout rootView, TextView allWithdrawText,
      TextView balanceText, TextView balanceTitleText, TransparentTitleBar commonTitleBar,
      TextView leftFlagText, TextView submitText, EditText withdrawMoneyText,
      TextView withdrawTargetText) {
    this.rootView = rootView;
    this.allWithdrawText = allWithdrawText;
    this.balanceText = balanceText;
    this.balanceTitleText = balanceTitleText;
    this.commonTitleBar = commonTitleBar;
    this.leftFlagText = leftFlagText;
    this.submitText = submitText;
    this.withdrawMoneyText = withdrawMoneyText;
    this.withdrawTargetText = withdrawTargetText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent, while parent, if
    // non-null, still decides the layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // A null parent combined with true fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the first missing child; if
    // only submitText were absent, five lookups succeed and id ends as R.id.submitText.
    missingId: {
      id = R.id.allWithdrawText;
      TextView allWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (allWithdrawText == null) {
        break missingId;
      }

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
      TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.leftFlagText;
      TextView leftFlagText = ViewBindings.findChildViewById(rootView, id);
      if (leftFlagText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyText;
      EditText withdrawMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyText == null) {
        break missingId;
      }

      id = R.id.withdrawTargetText;
      TextView withdrawTargetText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTargetText == null) {
        break missingId;
      }

      // All eight lookups succeeded; withdrawMoneyText is the only editable field among them.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, allWithdrawText, balanceText,
          balanceTitleText, commonTitleBar, leftFlagText, submitText, withdrawMoneyText,
          withdrawTargetText);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
