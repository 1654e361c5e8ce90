/*
 * Gives typed access to the activity_feedback layout: three edit fields and a text view under a
 * LinearLayout root. Inflation and binding both go through bind, which finds each view by id in a
 * fixed order and fails on the first one that is absent.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText contactEdit;

  public final EditText contentEdit;

  public final EditText nameEdit;

  public final TextView okText;

  private ActivityFeedbackBinding(LinearLayout rootView, EditText contactEdit, EditText contentEdit,
      EditText nameEdit, TextView okText) {
    this.rootView = rootView;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.nameEdit = nameEdit;
    this.okText = okText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView before binding; bind behaves the same either way because it only searches the root's
    // own subtree.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order contact, content, name, ok. If content_edit and ok_text were both
    // missing, only content_edit would be reported.
    missingId: {
      id = R.id.contact_edit;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, contactEdit, contentEdit,
          nameEdit, okText);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/content_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
