/*
 * Binds the item_student_vip layout: a RelativeLayout root holding five TextViews and an inner
 * LinearLayout. inflate creates the tree and passes it to bind, or callers bind an existing root
 * directly. bind finds each child by id in order and throws at the first one not found, so every
 * public field is set in a returned binding.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ItemStudentVipBinding implements ViewBinding {
  /**
   * The outer RelativeLayout. It is returned by getRoot and is a different view from the
   * rootLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView priceFlagText;

  @NonNull
  public final TextView rateText;

  /**
   * Found under the root by the root_layout id, so it is a LinearLayout inside the RelativeLayout,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemStudentVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameText,
      @NonNull TextView numberText, @NonNull TextView payPriceText,
      @NonNull TextView priceFlagText, @NonNull TextView rateText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.numberText = numberText;
    this.payPriceText = payPriceText;
    this.priceFlagText = priceFlagText;
    this.rateText = rateText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so attachToParent true requires a non-null parent
    // and the return value is still the item view.
    View root = inflater.inflate(R.layout.item_student_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order here decides which id the exception names when several are absent. With
    // number_text and root_layout both absent, number_text is reported.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.pay_price_text;
      TextView payPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.price_flag_text;
      TextView priceFlagText = ViewBindings.findChildViewById(rootView, id);
      if (priceFlagText == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ItemStudentVipBinding((RelativeLayout) rootView, nameText, numberText, payPriceText,
          priceFlagText, rateText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
