/*
 * Binds the activity_give_vip layout, a RelativeLayout root holding one text view and three
 * MineProfileItemView rows. bind resolves them by id in order and throws, naming the first that is
 * absent; both inflate overloads finish in bind.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

public final class ActivityGiveVipBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView sureText;

  public final MineProfileItemView targetIdLayout;

  public final MineProfileItemView targetNameLayout;

  public final MineProfileItemView targetNumberLayout;

  private ActivityGiveVipBinding(RelativeLayout rootView, TextView sureText,
      MineProfileItemView targetIdLayout, MineProfileItemView targetNameLayout,
      MineProfileItemView targetNumberLayout) {
    this.rootView = rootView;
    this.sureText = sureText;
    this.targetIdLayout = targetIdLayout;
    this.targetNameLayout = targetNameLayout;
    this.targetNumberLayout = targetNumberLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityGiveVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGiveVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_give_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGiveVipBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order here, sureText first and then the three target rows, only decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.target_id_layout;
      // The generic lookup result is cast to MineProfileItemView on assignment, so a view of
      // another class under this id fails with ClassCastException.
      MineProfileItemView targetIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetIdLayout == null) {
        break missingId;
      }

      id = R.id.target_name_layout;
      MineProfileItemView targetNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetNameLayout == null) {
        break missingId;
      }

      id = R.id.target_number_layout;
      MineProfileItemView targetNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetNumberLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so the public fields are never
      // null.
      return new ActivityGiveVipBinding((RelativeLayout) rootView, sureText, targetIdLayout,
          targetNameLayout, targetNumberLayout);
    }
    // The int id is turned into its resource name for a readable message; for example, a missing
    // target_name_layout yields "...:id/target_name_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
