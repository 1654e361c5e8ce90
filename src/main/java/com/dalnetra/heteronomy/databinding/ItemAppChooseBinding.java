/*
 * Binds the ConstraintLayout root of the item_app_choose layout and four child views to final
 * fields. inflate inflates the layout detached, adds it to the parent on request and calls bind.
 * bind looks up each child in order and throws on the first missing id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView chooseStatusImage;

  /**
   * Declared as a plain View, so bind accepts a view of any class under the id v.
   */
  @NonNull
  public final View v;

  private ItemAppChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIconImage,
      @NonNull TextView appNameText, @NonNull ImageView chooseStatusImage, @NonNull View v) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.appNameText = appNameText;
    this.chooseStatusImage = chooseStatusImage;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppChooseBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The search stops at the first absent view. If app_name_text and choose_status_image are both
    // absent, only app_name_text is reported.
    missingId: {
      id = R.id.app_icon_image;
      ImageView appIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.choose_status_image;
      ImageView chooseStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseStatusImage == null) {
        break missingId;
      }

      id = R.id.v;
      // This is the only lookup here without a cast, so any view class under this id passes.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Unlike item_app, this root is cast to ConstraintLayout. A root of another class throws
      // ClassCastException here.
      return new ItemAppChooseBinding((ConstraintLayout) rootView, appIconImage, appNameText,
          chooseStatusImage, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
