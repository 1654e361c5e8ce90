/*
 * Inflates the item_app_useage_learning_situation layout and exposes its LinearLayout root plus an
 * icon and two text views as final fields. inflate builds the view tree and hands it to bind,
 * which looks up each child by ID. bind throws if any child is absent, so a returned binding has
 * all three children set.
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

public final class ItemAppUseageLearningSituationBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  private ItemAppUseageLearningSituationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImage, @NonNull TextView infoText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.infoText = infoText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUseageLearningSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUseageLearningSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams here but gets the view only through the addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_useage_learning_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUseageLearningSituationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.app_icon_image;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Only reached after all three lookups return non-null; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ItemAppUseageLearningSituationBinding((LinearLayout) rootView, appIconImage,
          infoText, timeText);
    }
    // The resource name replaces the numeric ID so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
