/*
 * Binds the dialog_entertainment_time_limited layout, a LinearLayout root with seven required
 * children: a close image, an OK text, two EditText inputs and three LinearLayout sections.
 * inflate builds the tree and hands the root to bind. bind finds each child by id and either
 * returns an instance whose fields are all non-null, or throws naming the first id it could not
 * find. The fields are final, so the same view objects stay bound for the life of the instance.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEntertainmentTimeLimitedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout dayLimitLayout;

  @NonNull
  public final LinearLayout dayRemindLayout;

  @NonNull
  public final TextView okText;

  @NonNull
  public final EditText totalTimeEdit;

  @NonNull
  public final EditText weekdayLimitEdit;

  @NonNull
  public final LinearLayout weekdayLimitLayout;

  private DialogEntertainmentTimeLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout dayLimitLayout,
      @NonNull LinearLayout dayRemindLayout, @NonNull TextView okText,
      @NonNull EditText totalTimeEdit, @NonNull EditText weekdayLimitEdit,
      @NonNull LinearLayout weekdayLimitLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dayLimitLayout = dayLimitLayout;
    this.dayRemindLayout = dayRemindLayout;
    this.okText = okText;
    this.totalTimeEdit = totalTimeEdit;
    this.weekdayLimitEdit = weekdayLimitEdit;
    this.weekdayLimitLayout = weekdayLimitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntertainmentTimeLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntertainmentTimeLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the optional parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_entertainment_time_limited, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntertainmentTimeLimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor parameters, so when several views are
    // absent the message names the earliest one, e.g. closeImage before dayLimitLayout.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dayLimitLayout;
      LinearLayout dayLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLimitLayout == null) {
        break missingId;
      }

      id = R.id.dayRemindLayout;
      LinearLayout dayRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayRemindLayout == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.totalTimeEdit;
      EditText totalTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeEdit == null) {
        break missingId;
      }

      id = R.id.weekdayLimitEdit;
      EditText weekdayLimitEdit = ViewBindings.findChildViewById(rootView, id);
      if (weekdayLimitEdit == null) {
        break missingId;
      }

      id = R.id.weekdayLimitLayout;
      LinearLayout weekdayLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayLimitLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogEntertainmentTimeLimitedBinding((LinearLayout) rootView, closeImage,
          dayLimitLayout, dayRemindLayout, okText, totalTimeEdit, weekdayLimitEdit,
          weekdayLimitLayout);
    }
    // Builds the message from the resource name of the id recorded when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
