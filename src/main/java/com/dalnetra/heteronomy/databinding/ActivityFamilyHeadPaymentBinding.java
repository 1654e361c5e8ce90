/*
 * Holds typed references to the views of the activity_family_head_payment layout, which inflate
 * builds and bind resolves by id. Both inflate overloads end in bind, so every path checks all
 * five child views and either returns a fully populated binding or throws.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFamilyHeadPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView headImage;

  public final RecyclerView packageRecyclerView;

  public final TextView studentNameText;

  public final TextView sureText;

  public final TextView timeText;

  /**
   * Private, so instances come only from bind after each view has been found; none of the fields
   * can be null.
   */
  private ActivityFamilyHeadPaymentBinding(LinearLayout rootView, CircleImageView headImage,
      RecyclerView packageRecyclerView, TextView studentNameText, TextView sureText,
      TextView timeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.packageRecyclerView = packageRecyclerView;
    this.studentNameText = studentNameText;
    this.sureText = sureText;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFamilyHeadPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFamilyHeadPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only to supply layout parameters. Attachment is done by hand
    // below so that the value returned is this layout's root; with attachToRoot true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_family_head_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFamilyHeadPaymentBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A found view falls through to the next lookup. break skips the return and leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.studentNameText;
      TextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityFamilyHeadPaymentBinding((LinearLayout) rootView, headImage,
          packageRecyclerView, studentNameText, sureText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
