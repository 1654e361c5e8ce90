/*
 * Binds a package option row made of a constraint root plus price, name and description texts.
 * bind looks the texts up under the root, reuses the root itself as the rootLayout field, and
 * builds the binding only when all three texts are found; otherwise it throws with the first
 * missing id. Both inflate overloads end in bind.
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

public final class ItemOpenVipPackageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView priceText;

  /**
   * The same object that getRoot returns, assigned from the root rather than from a lookup.
   */
  public final ConstraintLayout rootLayout;

  public final TextView vipDescText;

  public final TextView vipNameText;

  private ItemOpenVipPackageBinding(ConstraintLayout rootView,
      TextView priceText, ConstraintLayout rootLayout,
      TextView vipDescText, TextView vipNameText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.vipDescText = vipDescText;
    this.vipNameText = vipNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOpenVipPackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOpenVipPackageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOpenVipPackageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root view itself serves as rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Assigning rootLayout between the lookups changes no id, so a missing vipDescText is still
      // reported under its own name; for example, with priceText present and vipDescText absent,
      // id holds R.id.vipDescText at the break.
      id = R.id.vipDescText;
      TextView vipDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipDescText == null) {
        break missingId;
      }

      id = R.id.vipNameText;
      TextView vipNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipNameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and also earlier for rootLayout, so both fields
      // point to one view.
      return new ItemOpenVipPackageBinding((ConstraintLayout) rootView, priceText, rootLayout,
          vipDescText, vipNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
