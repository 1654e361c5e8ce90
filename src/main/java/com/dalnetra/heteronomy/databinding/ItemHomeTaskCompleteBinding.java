/*
 * Inflates the item_home_task_complete layout and binds its LinearLayout root to two text views.
 * inflate produces the tree and passes it to bind. bind looks up task_name_text and
 * task_time_text, either returning a complete binding or throwing for the first missing one.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTaskCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskNameText;

  @NonNull
  public final TextView taskTimeText;

  /**
   * Private; reachable only through bind, which supplies both text views non-null.
   */
  private ItemHomeTaskCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskNameText, @NonNull TextView taskTimeText) {
    this.rootView = rootView;
    this.taskNameText = taskNameText;
    this.taskTimeText = taskTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent's LayoutParams but not attached. Attachment below requires
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.item_home_task_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // When only task_time_text is absent, the first lookup succeeds and id ends at
    // R.id.task_time_text for the message.
    missingId: {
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

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new ItemHomeTaskCompleteBinding((LinearLayout) rootView, taskNameText, taskTimeText);
    }
    // getResourceName converts the ID to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
