/*
 * Inflates the item_distributor_info_update layout and exposes its RelativeLayout root, six text
 * views and a nested LinearLayout. inflate creates the view tree and passes it to bind. bind
 * resolves seven children by ID in a fixed order and either constructs the binding or throws,
 * naming the first absent child.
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

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDistributorInfoUpdateBinding implements ViewBinding {
  /**
   * The outermost view, typed RelativeLayout; it is distinct from rootLayout, which is a child
   * found by ID.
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
  public final TextView priceText;

  @NonNull
  public final TextView rateText;

  /**
   * A LinearLayout under the root, found by the root_layout ID; it is not the object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemDistributorInfoUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView payPriceText,
      @NonNull TextView priceFlagText, @NonNull TextView priceText, @NonNull TextView rateText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.numberText = numberText;
    this.payPriceText = payPriceText;
    this.priceFlagText = priceFlagText;
    this.priceText = priceText;
    this.rateText = rateText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributorInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams. The view joins parent through the addView
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_distributor_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributorInfoUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Seven lookups run in order; if price_text and rate_text are both missing, the message names
    // price_text because the block exits at the first failure.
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

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // Checked last, so a missing root_layout is reported only after all six text views have been
      // found.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemDistributorInfoUpdateBinding((RelativeLayout) rootView, nameText, numberText,
          payPriceText, priceFlagText, priceText, rateText, rootLayout);
    }
    // getResourceName turns the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
