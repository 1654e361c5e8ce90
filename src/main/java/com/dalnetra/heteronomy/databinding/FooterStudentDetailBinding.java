/*
 * Binds the footer_student_detail layout, keeping its LinearLayout top view and the single
 * required unbindText child. inflate creates the tree, optionally attaches it to the parent, then
 * calls bind, which throws if unbindText is not found.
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

public final class FooterStudentDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView unbindText;

  private FooterStudentDetailBinding(LinearLayout rootView, TextView unbindText) {
    this.rootView = rootView;
    this.unbindText = unbindText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterStudentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflater call so the returned view is the layout's top view that bind
   * expects; parent must be non-null if attachToParent is true.
   */
  public static FooterStudentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_student_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterStudentDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.unbindText;
      TextView unbindText = (TextView) ViewBindings.findChildViewById(rootView, R.id.unbindText);
      if (unbindText == null) {
        break missingId;
      }

      // Reached only when unbindText was found; the cast throws ClassCastException if the top view
      // is not a LinearLayout.
      return new FooterStudentDetailBinding((LinearLayout) rootView, unbindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
