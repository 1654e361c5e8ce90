/*
 * Inflates the item_distributor_info layout and exposes its ConstraintLayout root, a
 * GradientProgressView and four text views. Unlike the other children, infoImage is not looked up:
 * bind assigns the root view to it, so infoImage and getRoot() return the same object. Both
 * inflate overloads end in bind, which throws on the first child it cannot find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.GradientProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDistributorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientProgressView gradientProgressView;

  /**
   * Refers to the root view, not a child, so changes made through it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout infoImage;

  @NonNull
  public final TextView levelDescText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView updateLevelText;

  @NonNull
  public final TextView vipNumberText;

  private ItemDistributorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientProgressView gradientProgressView,
      @NonNull ConstraintLayout infoImage, @NonNull TextView levelDescText,
      @NonNull TextView levelText, @NonNull TextView updateLevelText,
      @NonNull TextView vipNumberText) {
    this.rootView = rootView;
    this.gradientProgressView = gradientProgressView;
    this.infoImage = infoImage;
    this.levelDescText = levelDescText;
    this.levelText = levelText;
    this.updateLevelText = updateLevelText;
    this.vipNumberText = vipNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives LayoutParams, but the view is added only below, when attachToParent is true. A
    // null parent with true throws from addView.
    View root = inflater.inflate(R.layout.item_distributor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributorInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each real lookup, and the infoImage step leaves id unchanged, so
    // infoImage can never be the view reported as missing.
    missingId: {
      id = R.id.gradient_progress_view;
      GradientProgressView gradientProgressView = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressView == null) {
        break missingId;
      }

      // The info image is the root layout itself.
      ConstraintLayout infoImage = (ConstraintLayout) rootView;

      // The root cast for infoImage has already run before this point. A root of another type
      // therefore fails with ClassCastException even if a later text view is also missing.
      id = R.id.level_desc_text;
      TextView levelDescText = ViewBindings.findChildViewById(rootView, id);
      if (levelDescText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.update_level_text;
      TextView updateLevelText = ViewBindings.findChildViewById(rootView, id);
      if (updateLevelText == null) {
        break missingId;
      }

      id = R.id.vip_number_text;
      TextView vipNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vipNumberText == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for infoImage, so it cannot fail at this
      // point.
      return new ItemDistributorInfoBinding((ConstraintLayout) rootView, gradientProgressView,
          infoImage, levelDescText, levelText, updateLevelText, vipNumberText);
    }
    // If only vip_number_text is absent, id still holds R.id.vip_number_text and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
