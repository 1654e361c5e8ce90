/*
 * Gives direct access to the views of the dialog_add_app_qr_code layout: two ImageViews, one
 * TextView and the root LinearLayout, which is exposed both through getRoot and as the public
 * field rootLayout. inflate creates the layout and passes its root to bind. bind resolves the
 * three children by ID and reports the first missing one as a NullPointerException.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddAppQrCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeImage;

  public final ImageView qrCodeImage;

  /**
   * Refers to the same object as rootView, so rootLayout and getRoot() return one view.
   */
  public final LinearLayout rootLayout;

  public final TextView saveImageText;

  private DialogAddAppQrCodeBinding(LinearLayout rootView, ImageView closeImage,
      ImageView qrCodeImage, LinearLayout rootLayout, TextView saveImageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.qrCodeImage = qrCodeImage;
    this.rootLayout = rootLayout;
    this.saveImageText = saveImageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAddAppQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddAppQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is created unattached so the layout's own root is returned, and it is added to
    // parent afterwards only if requested.
    View root = inflater.inflate(R.layout.dialog_add_app_qr_code, parent, false);
    // A null parent is allowed only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddAppQrCodeBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first child that could not be found.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The root view itself is the root layout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootLayout needs no lookup, so it never causes a missing-ID break; it can fail only with
      // ClassCastException when the root is not a LinearLayout.
      id = R.id.saveImageText;
      TextView saveImageText = ViewBindings.findChildViewById(rootView, id);
      if (saveImageText == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both constructor arguments end up as the same
      // instance.
      return new DialogAddAppQrCodeBinding((LinearLayout) rootView, closeImage, qrCodeImage,
          rootLayout, saveImageText);
    }
    // Only a missing closeImage, qrCodeImage or saveImageText reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
