/*
 * Binds the dialog_one_btn layout, a LinearLayout root with a cancel image, title, content and ok
 * text views. inflate builds the tree and hands the root to bind. bind resolves the four children
 * by ID in a fixed order and returns a complete binding or throws a NullPointerException naming
 * the first missing one.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOneBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView; bind checks this ID first, so a layout missing every child reports cancel_image.
   */
  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private DialogOneBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImage,
      @NonNull TextView contentText, @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.contentText = contentText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still supplies layout params; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_one_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneBtnBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, which is the one named if the block is left early.
    int id;
    missingId: {
      id = R.id.cancel_image;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, such as a root from another
      // layout.
      return new DialogOneBtnBinding((LinearLayout) rootView, cancelImage, contentText, okText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only ok_text is missing, the lookups for cancel_image and content_text succeed, and the
    // message ends in id/ok_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
