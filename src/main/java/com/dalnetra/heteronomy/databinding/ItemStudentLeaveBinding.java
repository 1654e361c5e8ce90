/*
 * Binds the item_student_leave layout: a ConstraintLayout root with five TextViews and a plain
 * View divider named line. Callers use either inflate overload or pass an existing root to bind.
 * bind checks each required id in turn and throws at the first one not found, so a returned
 * binding always has every field set.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ItemStudentLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Only a View is required here, so the layout may use any widget under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView statusText;

  private ItemStudentLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull TextView endTimeText, @NonNull View line,
      @NonNull TextView startTimeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.editText = editText;
    this.endTimeText = endTimeText;
    this.line = line;
    this.startTimeText = startTimeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached by the inflater. It is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_student_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup so that the error path below can name the one that
    // failed.
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // endTimeText and startTimeText use camelCase resource ids, unlike the others here. A layout
      // edit must keep those exact names or bind fails at these steps.
      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemStudentLeaveBinding((ConstraintLayout) rootView, deleteText, editText,
          endTimeText, line, startTimeText, statusText);
    }
    // Names the first id in lookup order that was not found, e.g. edit_text when both edit_text
    // and status_text are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
