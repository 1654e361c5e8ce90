/*
 * Binds the activity_buy_vip_for_student layout, whose LinearLayout root holds seven TextViews and
 * nothing else. The inflate overloads create the tree and hand its root to bind, which finds
 * chargeMoneyText, codeText, okText, payMoneyText, studentText, vipPriceText and vipText in that
 * order and throws on the first that is absent.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, so a binding keeps the same views for
 * its lifetime.
 */
public final class ActivityBuyVipForStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeMoneyText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final TextView studentText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView vipText;

  private ActivityBuyVipForStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeMoneyText, @NonNull TextView codeText, @NonNull TextView okText,
      @NonNull TextView payMoneyText, @NonNull TextView studentText,
      @NonNull TextView vipPriceText, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.chargeMoneyText = chargeMoneyText;
    this.codeText = codeText;
    this.okText = okText;
    this.payMoneyText = payMoneyText;
    this.studentText = studentText;
    this.vipPriceText = vipPriceText;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipForStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipForStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's root even when parent is given; it
    // is added to parent just below if requested.
    View root = inflater.inflate(R.layout.activity_buy_vip_for_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipForStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chargeMoneyText;
      // Every lookup below is typed TextView, so the view at each of these ids must be a TextView
      // or a subclass, or the assignment cast throws.
      TextView chargeMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoneyText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // If payMoneyText is missing, the three earlier lookups have succeeded, id is
      // R.id.payMoneyText, and the last three are skipped.
      id = R.id.payMoneyText;
      TextView payMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.studentText;
      TextView studentText = ViewBindings.findChildViewById(rootView, id);
      if (studentText == null) {
        break missingId;
      }

      id = R.id.vipPriceText;
      TextView vipPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceText == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      return new ActivityBuyVipForStudentBinding((LinearLayout) rootView, chargeMoneyText,
          codeText, okText, payMoneyText, studentText, vipPriceText, vipText);
    }
    // The Resources of rootView give the id's resource name, so the message names the child that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
