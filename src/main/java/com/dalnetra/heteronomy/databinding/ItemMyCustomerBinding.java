/*
 * Binds a row made of a round image and two texts, looking each one up once so callers can fill
 * the avatar, name and time through public final fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind is the single place that validates children and calls
 * the private constructor, so a returned binding holds no null view.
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

public final class ItemMyCustomerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView headImage;

  public final TextView nameText;

  public final TextView timeText;

  private ItemMyCustomerBinding(LinearLayout rootView,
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

  public static ItemMyCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyCustomerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.headImage;
      // The lookup result is cast to CircleImageView; a view of another class under this id throws
      // ClassCastException here.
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
      // Looked up last, so when only timeText is absent, id still equals R.id.timeText at the
      // break and the exception names that resource.
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemMyCustomerBinding((LinearLayout) rootView, headImage, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
