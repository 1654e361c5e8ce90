/*
 * Wraps the root of the dialog_time_period_limited layout together with seven views found inside
 * it by id, so callers reach them through final fields instead of repeated lookups. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each required id in turn and
 * either builds the binding or throws, naming the first id it could not find. Once built, the
 * binding holds nothing but these references, and none of them is null.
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
import com.dalnetra.heteronomy.view.GridTitleRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimePeriodLimitedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView endTime1Text;

  @NonNull
  public final TextView endTime2Text;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView startTime1Text;

  @NonNull
  public final TextView startTime2Text;

  @NonNull
  public final GridTitleRecyclerView weekRecyclerView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field starts out null.
   */
  private DialogTimePeriodLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView endTime1Text,
      @NonNull TextView endTime2Text, @NonNull TextView okText, @NonNull TextView startTime1Text,
      @NonNull TextView startTime2Text, @NonNull GridTitleRecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.endTime1Text = endTime1Text;
    this.endTime2Text = endTime2Text;
    this.okText = okText;
    this.startTime1Text = startTime1Text;
    this.startTime2Text = startTime2Text;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePeriodLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePeriodLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, when given, only supplies layout parameters.
    // Attaching happens separately below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_time_period_limited, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePeriodLimitedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If close_image and ok_text are both absent, the error names
      // close_image, because the first failure breaks out of the block.
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.end_time1_text;
      TextView endTime1Text = ViewBindings.findChildViewById(rootView, id);
      if (endTime1Text == null) {
        break missingId;
      }

      id = R.id.end_time2_text;
      TextView endTime2Text = ViewBindings.findChildViewById(rootView, id);
      if (endTime2Text == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.start_time1_text;
      TextView startTime1Text = ViewBindings.findChildViewById(rootView, id);
      if (startTime1Text == null) {
        break missingId;
      }

      id = R.id.start_time2_text;
      TextView startTime2Text = ViewBindings.findChildViewById(rootView, id);
      if (startTime2Text == null) {
        break missingId;
      }

      id = R.id.week_recycler_view;
      GridTitleRecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogTimePeriodLimitedBinding((LinearLayout) rootView, closeImage, endTime1Text,
          endTime2Text, okText, startTime1Text, startTime2Text, weekRecyclerView);
    }
    // Only a break reaches here, so id holds the lookup that failed. getResourceName turns it into
    // a "package:type/entry" string, for example one ending in "id/week_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
