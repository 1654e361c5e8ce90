/*
 * Binds a distributor package row with a buy text, level and price texts, and a plain view used as
 * a line. bind tries six children in field order, buyText through priceText, and constructs the
 * binding only when every one is present; any gap throws a NullPointerException naming the first
 * missing id. Both inflate overloads end in bind, and the constructor is private, so bind is the
 * only way to get an instance.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPackageDistributorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView buyText;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies bind.
   */
  public final View leftLine;

  public final TextView levelDescText;

  public final TextView levelText;

  public final TextView priceFlagText;

  public final TextView priceText;

  private ItemPackageDistributorBinding(ConstraintLayout rootView,
      TextView buyText, View leftLine, TextView levelDescText,
      TextView levelText, TextView priceFlagText, TextView priceText) {
    this.rootView = rootView;
    this.buyText = buyText;
    this.leftLine = leftLine;
    this.levelDescText = levelDescText;
    this.levelText = levelText;
    this.priceFlagText = priceFlagText;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPackageDistributorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPackageDistributorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPackageDistributorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.buyText;
      TextView buyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.leftLine;
      // There is no cast here, so unlike the text lookups this step can fail only on absence, not
      // on a type mismatch.
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.levelDescText;
      TextView levelDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelDescText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // For example, if the first four children exist but priceFlagText does not, the break leaves
      // id at R.id.priceFlagText, priceText is never searched, and the message names
      // priceFlagText's resource.
      id = R.id.priceFlagText;
      TextView priceFlagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceFlagText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The constructor stores the six children in the order they were found, together with the
      // root cast to ConstraintLayout.
      return new ItemPackageDistributorBinding((ConstraintLayout) rootView, buyText, leftLine,
          levelDescText, levelText, priceFlagText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
