/*
 * Binds the activity_permission_guide layout to typed fields: an ImageView, two TextViews, a
 * nested LinearLayout, and the root LinearLayout, which appears twice. The root is exposed both
 * through getRoot and as the public field root, and both hold the same object. inflate creates the
 * root and hands it to bind, which looks up the four children by id and throws if any is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ActivityPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout guideImage;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTextText;

  /**
   * Only bind builds instances, so every field is set only after the lookups succeed.
   */
  private ActivityPermissionGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView descImage, @NonNull TextView descText, @NonNull LinearLayout guideImage,
      @NonNull LinearLayout root, @NonNull TextView titleTextText) {
    this.rootView = rootView;
    this.descImage = descImage;
    this.descText = descText;
    this.guideImage = guideImage;
    this.root = root;
    this.titleTextText = titleTextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's root; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.activity_permission_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.desc_image;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.guide_image;
      LinearLayout guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // This is not a lookup, so it can never break; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_text_text;
      TextView titleTextText = ViewBindings.findChildViewById(rootView, id);
      if (titleTextText == null) {
        break missingId;
      }

      return new ActivityPermissionGuideBinding((LinearLayout) rootView, descImage, descText,
          guideImage, root, titleTextText);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
