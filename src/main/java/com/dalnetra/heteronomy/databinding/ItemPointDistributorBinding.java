/*
 * Binds an item made of a level text and an image alongside two plain views, resolving each child
 * once at bind time. bind checks leftView, levelText, pointImage and rightView in that order and
 * returns a binding only if all four exist; otherwise it throws with the resource name of the
 * first missing one. Both inflate overloads pass their inflated root to bind.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPointDistributorBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Like rightView, this plain View field accepts a widget of any type that carries the id.
   */
  public final View leftView;

  public final TextView levelText;

  public final ImageView pointImage;

  public final View rightView;

  private ItemPointDistributorBinding(LinearLayout rootView, View leftView,
      TextView levelText, ImageView pointImage, View rightView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.levelText = levelText;
    this.pointImage = pointImage;
    this.rightView = rightView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPointDistributorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPointDistributorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPointDistributorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.leftView;
      // This is an untyped lookup that checks only presence, so changing this element's class in
      // the layout needs no change here.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.pointImage;
      // Cast to ImageView; a widget of another class under this id fails here with
      // ClassCastException before rightView is searched.
      ImageView pointImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching the return type
      // of getRoot.
      return new ItemPointDistributorBinding((LinearLayout) rootView, leftView, levelText,
          pointImage, rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
