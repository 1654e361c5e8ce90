/*
 * Gives direct access to the bottom_white_app_add layout, whose LinearLayout root holds one
 * required TextView. inflate builds the view and passes its root to bind. bind finds that child by
 * ID, or throws a NullPointerException naming the ID when it is missing.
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

public final class BottomWhiteAppAddBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView addWhiteAppText;

  private BottomWhiteAppAddBinding(LinearLayout rootView, TextView addWhiteAppText) {
    this.rootView = rootView;
    this.addWhiteAppText = addWhiteAppText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomWhiteAppAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomWhiteAppAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_white_app_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomWhiteAppAddBinding bind(View rootView) {
    int id;
    // With a single lookup, the only way to break out is a missing addWhiteAppText, so id is
    // R.id.addWhiteAppText whenever the throw below runs.
    missingId: {
      id = R.id.addWhiteAppText;
      TextView addWhiteAppText = ViewBindings.findChildViewById(rootView, id);
      if (addWhiteAppText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new BottomWhiteAppAddBinding((LinearLayout) rootView, addWhiteAppText);
    }
    // getResourceName resolves the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
