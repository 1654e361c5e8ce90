/*
 * Binds the dialog_use_video_guide layout, whose root is a LinearLayout, to five views looked up
 * by id and exposed as final fields. inflate creates the tree and passes its root to bind. bind
 * checks each id in order and either calls the private constructor or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogUseVideoGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxImage;

  /**
   * This field is itself a container, yet bind requires it to be found by id just like the leaf
   * views.
   */
  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments follow the same order as the fields. Swapping two same-typed TextView arguments
   * would still compile but would silently exchange the fields.
   */
  private DialogUseVideoGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxImage, @NonNull LinearLayout checkboxLayout,
      @NonNull TextView contentText, @NonNull TextView setText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.checkboxLayout = checkboxLayout;
    this.contentText = contentText;
    this.setText = setText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_use_video_guide, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseVideoGuideBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // checkbox_image is checked first, so if it and title_text are both missing, only
      // checkbox_image is reported.
      id = R.id.checkbox_image;
      ImageView checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.set_text;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogUseVideoGuideBinding((LinearLayout) rootView, checkboxImage, checkboxLayout,
          contentText, setText, titleText);
    }
    // id still holds the lookup that broke out; its resource name, such as one ending in
    // "id/set_text", becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
