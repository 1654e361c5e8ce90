/*
 * Holds a row's root layout and its three text views, found once at bind time so callers can fill
 * the title, content and time directly. The one-argument inflate passes a null parent and no
 * attaching, while the three-argument form inflates against the given parent. Both end in bind,
 * the only path to the private constructor, so every instance carries non-null views.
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

public final class ItemMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contentText;

  public final TextView timeText;

  public final TextView titleText;

  private ItemMessageBinding(LinearLayout rootView, TextView contentText,
      TextView timeText, TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The id variable is overwritten before each lookup, so after a break it holds the id that
    // failed; for example, if contentText and timeText are found but titleText is not, the message
    // names the titleText resource.
    missingId: {
      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, contentText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
