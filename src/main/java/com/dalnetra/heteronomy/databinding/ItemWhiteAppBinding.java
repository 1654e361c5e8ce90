/*
 * Binds the item_white_app layout to typed fields, so callers never call findViewById themselves.
 * The layout's root is a LinearLayout that holds an icon image and two text views. Both inflate
 * methods end in bind, and bind can also take a root that was inflated elsewhere. bind checks all
 * three children once, up front. A binding exists only when every child was found, so its public
 * fields can be read without null checks.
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

public final class ItemWhiteAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed as a LinearLayout because bind
   * casts the root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView deleteText;

  private ItemWhiteAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIconImage,
      @NonNull TextView appNameText, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.appNameText = appNameText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the parent only supplies layout parameters. The
   * view is then added by hand if the caller asked for it, which means passing true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_white_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteAppBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appIconImage;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.appNameText;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three children were found.
      return new ItemWhiteAppBinding((LinearLayout) rootView, appIconImage, appNameText,
          deleteText);
    }
    // Reached only through a break, with id still holding the last id tried. If the icon and name
    // were found but deleteText was not, the message names deleteText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
