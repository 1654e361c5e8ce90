/*
 * Inflates the item_app_use_time layout and keeps typed references to its ConstraintLayout root
 * and four children, one of them a GradientProgressView. Both inflate overloads funnel into bind,
 * which resolves every child by ID. bind either returns a fully populated instance or throws, so
 * no field of a returned binding is null.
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
import com.dalnetra.heteronomy.view.GradientProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppUseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appUseTimeText;

  @NonNull
  public final GradientProgressView gradientProgressView;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private ItemAppUseTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIconImage,
      @NonNull TextView appNameText, @NonNull TextView appUseTimeText,
      @NonNull GradientProgressView gradientProgressView) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.appNameText = appNameText;
    this.appUseTimeText = appUseTimeText;
    this.gradientProgressView = gradientProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still builds LayoutParams from it. Attachment
    // happens below only when requested, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_app_use_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUseTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing ID in it; if the icon is
    // found but app_name_text is not, the message ends with id/app_name_text.
    missingId: {
      id = R.id.app_icon_image;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.app_use_time_text;
      TextView appUseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (appUseTimeText == null) {
        break missingId;
      }

      id = R.id.gradient_progress_view;
      GradientProgressView gradientProgressView = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAppUseTimeBinding((ConstraintLayout) rootView, appIconImage, appNameText,
          appUseTimeText, gradientProgressView);
    }
    // getResourceName yields the package:type/entry form rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
