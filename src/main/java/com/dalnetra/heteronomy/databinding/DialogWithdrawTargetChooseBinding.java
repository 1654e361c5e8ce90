/*
 * Binds the dialog_withdraw_target_choose layout: eight child views under a LinearLayout top view
 * are looked up once and kept as public final fields. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then calls bind. bind resolves the ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. All fields are
 * final and set once in the constructor.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWithdrawTargetChooseBinding implements ViewBinding {
  public final ImageView alipayImage;

  public final ConstraintLayout alipayLayout;

  public final TextView cancelText;

  /**
   * Top view of the layout, the same view passed to bind, exposed only through getRoot().
   */
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView vxBindText;

  public final ImageView weChatImage;

  public final ConstraintLayout weChatLayout;

  public final TextView zfbBindText;

  private DialogWithdrawTargetChooseBinding(LinearLayout rootView, ImageView alipayImage,
      ConstraintLayout alipayLayout, TextView cancelText, TextView titleText, TextView vxBindText,
      ImageView weChatImage, ConstraintLayout weChatLayout, TextView zfbBindText) {
    this.rootView = rootView;
    this.alipayImage = alipayImage;
    this.alipayLayout = alipayLayout;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.vxBindText = vxBindText;
    this.weChatImage = weChatImage;
    this.weChatLayout = weChatLayout;
    this.zfbBindText = zfbBindText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogWithdrawTargetChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind receives the layout's top view instead of parent, then adds
   * it by hand; parent must be non-null when attachToParent is true.
   */
  public static DialogWithdrawTargetChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_target_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWithdrawTargetChooseBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, from alipay_image to zfb_bind_text; if only zfb_bind_text is
    // absent, the seven earlier lookups succeed and id ends as R.id.zfb_bind_text, which the
    // exception then names.
    missingId: {
      id = R.id.alipay_image;
      // Each cast assumes the view with that id has this type; a mismatch throws
      // ClassCastException rather than the missing-view error below.
      ImageView alipayImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.alipay_image);
      if (alipayImage == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      ConstraintLayout alipayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.alipay_layout);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel_text);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vx_bind_text;
      TextView vxBindText = (TextView) ViewBindings.findChildViewById(rootView, R.id.vx_bind_text);
      if (vxBindText == null) {
        break missingId;
      }

      id = R.id.weChat_image;
      ImageView weChatImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.weChat_image);
      if (weChatImage == null) {
        break missingId;
      }

      id = R.id.weChat_layout;
      ConstraintLayout weChatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.weChat_layout);
      if (weChatLayout == null) {
        break missingId;
      }

      id = R.id.zfb_bind_text;
      TextView zfbBindText = (TextView) ViewBindings.findChildViewById(rootView, R.id.zfb_bind_text);
      if (zfbBindText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all eight children are found, so a
      // wrong top-view type surfaces here as ClassCastException.
      return new DialogWithdrawTargetChooseBinding((LinearLayout) rootView, alipayImage,
          alipayLayout, cancelText, titleText, vxBindText, weChatImage, weChatLayout, zfbBindText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
