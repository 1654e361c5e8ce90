/*
 * Binds the activity_transfer_distributor layout to eleven typed fields under a RelativeLayout
 * root: an agreement row with its text and check box, a confirm text, and seven
 * MineProfileItemView rows split into "my" and "target" groups plus a level row. inflate creates
 * the tree and always goes through bind, which looks up every field by id in turn. bind either
 * returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferDistributorBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final LinearLayout agreementLayout;

  public final TextView agreementText;

  public final CheckBox checkBox;

  public final MineProfileItemView levelLayout;

  public final MineProfileItemView myIdLayout;

  public final MineProfileItemView myNameLayout;

  public final MineProfileItemView myNumberLayout;

  public final TextView sureText;

  public final MineProfileItemView targetIdLayout;

  public final MineProfileItemView targetNameLayout;

  public final MineProfileItemView targetNumberLayout;

  /**
   * Takes the root and views in the same order as the fields are declared; only bind calls it.
   */
  private ActivityTransferDistributorBinding(RelativeLayout rootView,
      LinearLayout agreementLayout, TextView agreementText, CheckBox checkBox,
      MineProfileItemView levelLayout, MineProfileItemView myIdLayout,
      MineProfileItemView myNameLayout, MineProfileItemView myNumberLayout, TextView sureText,
      MineProfileItemView targetIdLayout, MineProfileItemView targetNameLayout,
      MineProfileItemView targetNumberLayout) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.levelLayout = levelLayout;
    this.myIdLayout = myIdLayout;
    this.myNameLayout = myNameLayout;
    this.myNumberLayout = myNumberLayout;
    this.sureText = sureText;
    this.targetIdLayout = targetIdLayout;
    this.targetNameLayout = targetNameLayout;
    this.targetNumberLayout = targetNumberLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTransferDistributorBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityTransferDistributorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_transfer_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransferDistributorBinding bind(View rootView) {
    // Updated before each lookup, so it identifies the missing view if a break occurs.
    int id;
    // The eleven lookups run in field order. With both check_box and sure_text absent, for
    // example, the loop stops at check_box, and only that id appears in the error.
    missingId: {
      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.level_layout;
      // The lookup's return type comes from the declared local, so a view of another class under
      // this id fails with ClassCastException here rather than returning null.
      MineProfileItemView levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.my_id_layout;
      MineProfileItemView myIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (myIdLayout == null) {
        break missingId;
      }

      id = R.id.my_name_layout;
      MineProfileItemView myNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNameLayout == null) {
        break missingId;
      }

      id = R.id.my_number_layout;
      MineProfileItemView myNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNumberLayout == null) {
        break missingId;
      }

      id = R.id.sure_text;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.target_id_layout;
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

      // Reached only when all eleven lookups succeeded. The root cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityTransferDistributorBinding((RelativeLayout) rootView, agreementLayout,
          agreementText, checkBox, levelLayout, myIdLayout, myNameLayout, myNumberLayout, sureText,
          targetIdLayout, targetNameLayout, targetNumberLayout);
    }
    // Resolves the id to a readable resource name before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
