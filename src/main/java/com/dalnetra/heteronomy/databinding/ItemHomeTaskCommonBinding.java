/*
 * Inflates the item_home_task_common layout and keeps its ConstraintLayout root and three text
 * views as final fields. inflate creates the view and hands it to bind, which finds the three
 * children by ID. bind throws a NullPointerException naming the first one missing, so each
 * returned binding is complete.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTaskCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modeNameText;

  @NonNull
  public final TextView taskNameText;

  @NonNull
  public final TextView taskTimeText;

  /**
   * Private, so every instance has passed bind's three null checks.
   */
  private ItemHomeTaskCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView modeNameText, @NonNull TextView taskNameText,
      @NonNull TextView taskTimeText) {
    this.rootView = rootView;
    this.modeNameText = modeNameText;
    this.taskNameText = taskNameText;
    this.taskTimeText = taskTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater resolves no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams, not attachment. The addView below runs only with
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_task_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Order is mode_name_text, task_name_text, task_time_text; if mode_name_text is found and
    // task_name_text is not, id is left at R.id.task_name_text.
    missingId: {
      id = R.id.mode_name_text;
      TextView modeNameText = ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.task_name_text;
      TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.task_time_text;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new ItemHomeTaskCommonBinding((ConstraintLayout) rootView, modeNameText, taskNameText,
          taskTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
