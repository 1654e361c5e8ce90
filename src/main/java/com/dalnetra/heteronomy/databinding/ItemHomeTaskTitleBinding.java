/*
 * Wraps one inflated row layout that holds two text views and keeps direct references to them, so
 * callers can set both texts without repeated lookups. Both inflate overloads funnel into bind,
 * which finds each child, stops at the first missing one and only then builds the object through
 * the private constructor.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTaskTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView taskCountText;

  public final TextView taskTitleText;

  private ItemHomeTaskTitleBinding(LinearLayout rootView,
      TextView taskCountText, TextView taskTitleText) {
    this.rootView = rootView;
    this.taskCountText = taskCountText;
    this.taskTitleText = taskTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeTaskTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeTaskTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeTaskTitleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.taskCountText;
      TextView taskCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskCountText == null) {
        break missingId;
      }

      id = R.id.taskTitleText;
      TextView taskTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitleText == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemHomeTaskTitleBinding((LinearLayout) rootView, taskCountText, taskTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
