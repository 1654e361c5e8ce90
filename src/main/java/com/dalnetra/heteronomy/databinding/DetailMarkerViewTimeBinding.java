/*
 * Gives direct access to the detail_marker_view_time layout: a LinearLayout root holding one
 * required TextView. inflate builds the view and hands the root to bind. bind returns the binding
 * or throws a NullPointerException naming the missing ID.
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

public final class DetailMarkerViewTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView timeText;

  private DetailMarkerViewTimeBinding(LinearLayout rootView, TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailMarkerViewTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailMarkerViewTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.detail_marker_view_time, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailMarkerViewTimeBinding bind(View rootView) {
    int id;
    // A single lookup means a break always leaves id equal to R.id.timeText.
    missingId: {
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DetailMarkerViewTimeBinding((LinearLayout) rootView, timeText);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
