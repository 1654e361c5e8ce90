/*
 * Inflates the item_calendar_task layout and binds its ConstraintLayout root to two text views and
 * two image views. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind checks the four children in a fixed order and either constructs the binding or
 * throws, naming the first absent child.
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

public final class ItemCalendarTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView priorityImage;

  @NonNull
  public final ImageView startTaskImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes already-resolved views and does no lookup or null check of its own, which is why it
   * stays private to bind.
   */
  private ItemCalendarTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText,
      @NonNull ImageView priorityImage, @NonNull ImageView startTaskImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.priorityImage = priorityImage;
    this.startTaskImage = startTaskImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_task, parent, false);
    // The view is added only when attachToParent is true; a null parent combined with true would
    // throw from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run info_text, priority_image, start_task_image, title_text; if both images are
    // missing, only priority_image is reported because the block exits on the first failure.
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.priority_image;
      ImageView priorityImage = ViewBindings.findChildViewById(rootView, id);
      if (priorityImage == null) {
        break missingId;
      }

      id = R.id.start_task_image;
      ImageView startTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (startTaskImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemCalendarTaskBinding((ConstraintLayout) rootView, infoText, priorityImage,
          startTaskImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
