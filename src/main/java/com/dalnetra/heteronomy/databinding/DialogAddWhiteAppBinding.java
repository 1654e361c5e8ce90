/*
 * Gives direct access to the views of the dialog_add_white_app layout: a RecyclerView, an
 * ImageView, a LinearLayout, an EditText and two TextViews under a ConstraintLayout root. inflate
 * creates the layout and hands the root to bind. bind resolves the six children in field order. If
 * all are found it builds one object holding them in final fields; otherwise it throws a
 * NullPointerException naming the first missing ID. The same bind path also applies to a view tree
 * the caller inflated itself.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddWhiteAppBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView appRecyclerView;

  public final ImageView closeImage;

  public final LinearLayout indicatorLayout;

  public final EditText searchEdit;

  public final TextView submitText;

  public final TextView titleText;

  private DialogAddWhiteAppBinding(ConstraintLayout rootView, RecyclerView appRecyclerView,
      ImageView closeImage, LinearLayout indicatorLayout, EditText searchEdit, TextView submitText,
      TextView titleText) {
    this.rootView = rootView;
    this.appRecyclerView = appRecyclerView;
    this.closeImage = closeImage;
    this.indicatorLayout = indicatorLayout;
    this.searchEdit = searchEdit;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAddWhiteAppBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static DialogAddWhiteAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects,
    // and parent, if present, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_add_white_app, parent, false);
    // Attaching with a null parent fails at addView, so this requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddWhiteAppBinding bind(View rootView) {
    int id;
    // id changes before every lookup and the first null breaks out, so only one missing ID is ever
    // reported; a layout lacking both searchEdit and titleText is reported for searchEdit, the
    // fourth lookup.
    missingId: {
      id = R.id.appRecyclerView;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogAddWhiteAppBinding((ConstraintLayout) rootView, appRecyclerView, closeImage,
          indicatorLayout, searchEdit, submitText, titleText);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
