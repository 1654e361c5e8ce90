/*
 * Gives direct references to the views of the activity_white_list_app_apply layout, so callers
 * never look up its children themselves. Both inflate overloads build the layout and pass its root
 * to bind. bind also works on a view tree inflated somewhere else. It finds ten required children
 * by ID and stores them, together with the root, in final fields of one object. If any of those
 * children is absent, no object is built and a NullPointerException names the missing ID instead.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWhiteListAppApplyBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView agreeText;

  public final ImageView appIconImage;

  public final LinearLayout appInfoLayout;

  public final AppBarLayout appbar;

  public final LinearLayout applyLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView infoText;

  public final TextView refuseText;

  public final TextView timeText;

  public final RecyclerView whiteAppRecyclerView;

  private ActivityWhiteListAppApplyBinding(ConstraintLayout rootView, TextView agreeText,
      ImageView appIconImage, LinearLayout appInfoLayout, AppBarLayout appbar,
      LinearLayout applyLayout, CoordinatorLayout coordinatorLayout, TextView infoText,
      TextView refuseText, TextView timeText, RecyclerView whiteAppRecyclerView) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.appIconImage = appIconImage;
    this.appInfoLayout = appInfoLayout;
    this.appbar = appbar;
    this.applyLayout = applyLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.infoText = infoText;
    this.refuseText = refuseText;
    this.timeText = timeText;
    this.whiteAppRecyclerView = whiteAppRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no container, so the root gets no layout
   * params from a parent.
   */
  public static ActivityWhiteListAppApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWhiteListAppApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot false the inflater returns the
    // layout's own root instead of parent, and bind needs that root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_white_list_app_apply, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWhiteListAppApplyBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id on the first missing view; a layout lacking timeText passes eight checks and exits at the
    // ninth with id == R.id.timeText.
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.appIconImage;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.appInfoLayout;
      LinearLayout appInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (appInfoLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.refuseText;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.whiteAppRecyclerView;
      RecyclerView whiteAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (whiteAppRecyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityWhiteListAppApplyBinding((ConstraintLayout) rootView, agreeText,
          appIconImage, appInfoLayout, appbar, applyLayout, coordinatorLayout, infoText,
          refuseText, timeText, whiteAppRecyclerView);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace; getResourceName turns the numeric ID into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
