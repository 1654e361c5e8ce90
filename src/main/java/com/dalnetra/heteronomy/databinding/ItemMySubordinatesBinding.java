/*
 * Resolves a row of a circular image and two texts from the subordinates layout and exposes them
 * as final fields. The inflate overloads differ only in the parent they pass and whether the root
 * is added to it. Both finish in bind, which validates headImage, nameText and timeText in that
 * order before building the binding.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMySubordinatesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView headImage;

  public final TextView nameText;

  public final TextView timeText;

  private ItemMySubordinatesBinding(LinearLayout rootView,
      CircleImageView headImage, TextView nameText, TextView timeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMySubordinatesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMySubordinatesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_subordinates, parent, false);
    // The view is added before bind runs, so if a child is missing the exception is thrown with
    // the root already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMySubordinatesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the private constructor stores these exact
      // objects, and getRoot returns the cast root.
      return new ItemMySubordinatesBinding((LinearLayout) rootView, headImage, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
