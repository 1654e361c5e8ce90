/*
 * Wraps the views of the dialog_version_update layout in typed final fields so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and hands its top view to
 * bind. bind finds each required child by id and stops at the first one that is absent; otherwise
 * it passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, and getRoot returns the top LinearLayout, which the root field also holds.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVersionUpdateBinding implements ViewBinding {
  public final RelativeLayout contentLayout;

  public final View dividerView;

  public final TextView positiveText;

  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, cast in bind from the view it received, so this field and
   * getRoot() are interchangeable.
   */
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView versionDescText;

  public final TextView versionTitleText;

  private DialogVersionUpdateBinding(LinearLayout rootView, RelativeLayout contentLayout,
      View dividerView, TextView positiveText, LinearLayout root, TextView titleText,
      TextView versionDescText, TextView versionTitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.positiveText = positiveText;
    this.root = root;
    this.titleText = titleText;
    this.versionDescText = versionDescText;
    this.versionTitleText = versionTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogVersionUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so it returns the layout's own top view
   * rather than parent, while a non-null parent still supplies layout params; with attachToParent
   * true, parent must be non-null or addView throws.
   */
  public static DialogVersionUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVersionUpdateBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found;
    // e.g. if contentLayout is found but dividerView is not, id stays R.id.dividerView and the
    // message reports that name.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.positive_text;
      TextView positiveText = (TextView) ViewBindings.findChildViewById(rootView, R.id.positive_text);
      if (positiveText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast throws ClassCastException otherwise, before the
      // remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.versionDescText;
      TextView versionDescText = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionDescText);
      if (versionDescText == null) {
        break missingId;
      }

      id = R.id.versionTitleText;
      TextView versionTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionTitleText);
      if (versionTitleText == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((LinearLayout) rootView, contentLayout, dividerView,
          positiveText, root, titleText, versionDescText, versionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
