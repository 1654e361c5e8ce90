/*
 * Gives typed access to the activity_background_image layout: a ConstraintLayout root with the
 * ImageView bgImageView and the TextView changeImageText. inflate builds the tree and bind checks
 * that both children exist, bgImageView first, throwing a NullPointerException that names the
 * first absent id.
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

public final class ActivityBackgroundImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView changeImageText;

  private ActivityBackgroundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull TextView changeImageText) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.changeImageText = changeImageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root's layout params get
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_background_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgImageView;
      // If this lookup fails, changeImageText is never searched, so the error reports only
      // bgImageView even when both are absent.
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.changeImageText;
      TextView changeImageText = ViewBindings.findChildViewById(rootView, id);
      if (changeImageText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than a missing-id error.
      return new ActivityBackgroundImageBinding((ConstraintLayout) rootView, bgImageView,
          changeImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
