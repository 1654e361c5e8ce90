/*
 * Binds the fragment_meditation layout, whose root is a RelativeLayout, to eight views found by
 * id: two ImageViews, five TextViews and a ConstraintLayout. inflate creates the tree and hands
 * its root to bind. bind looks up the ids in a fixed order, stops at the first absent one and
 * throws a NullPointerException naming it. Otherwise it passes all eight to the private
 * constructor, and the fields are then fixed for the binding's life.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeditationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView createTomatoBtn;

  @NonNull
  public final TextView descText;

  /**
   * A container view, yet located and required by id exactly like the leaf views.
   */
  @NonNull
  public final ConstraintLayout hasTomatoLayout;

  @NonNull
  public final TextView modeNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Parameters follow field order; the five TextView parameters are interchangeable to the
   * compiler, so bind's call must keep their order.
   */
  private FragmentMeditationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView createTomatoBtn, @NonNull TextView descText,
      @NonNull ConstraintLayout hasTomatoLayout, @NonNull TextView modeNameText,
      @NonNull TextView nameText, @NonNull TextView startText, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.createTomatoBtn = createTomatoBtn;
    this.descText = descText;
    this.hasTomatoLayout = hasTomatoLayout;
    this.modeNameText = modeNameText;
    this.nameText = nameText;
    this.startText = startText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters because attachToRoot is false, and the result is
    // always the fresh root.
    View root = inflater.inflate(R.layout.fragment_meditation, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bg_image is checked first; if it and total_time_text are both absent, the exception names
      // bg_image.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.create_tomato_btn;
      ImageView createTomatoBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTomatoBtn == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.has_tomato_layout;
      ConstraintLayout hasTomatoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasTomatoLayout == null) {
        break missingId;
      }

      id = R.id.mode_name_text;
      TextView modeNameText = ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMeditationBinding((RelativeLayout) rootView, bgImage, createTomatoBtn,
          descText, hasTomatoLayout, modeNameText, nameText, startText, totalTimeText);
    }
    // Reached only by a break, so id is the first missing view, reported by a resource name such
    // as one ending in "id/start_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
