/*
 * Binds a single-text dialog list item: a constraint root holding one AppCompatTextView, found
 * once in bind so callers set the title through a field. Both inflate overloads pass the inflated
 * root to bind, which throws a NullPointerException with the resource name when the text view is
 * absent.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectedTypeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView titleTextView;

  private ItemSelectedTypeDialogBinding(ConstraintLayout rootView,
      AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSelectedTypeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectedTypeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the inflater builds no layout
    // params for the root; a real parent supplies them even though attaching is deferred.
    View root = inflater.inflate(R.layout.item_selected_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectedTypeDialogBinding bind(View rootView) {
    // The required child is looked up; if missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemSelectedTypeDialogBinding((ConstraintLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
