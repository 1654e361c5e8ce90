/*
 * Wraps the views of the activity_tomato_clock_edit layout in one object, so callers reach each
 * view through a final field instead of doing their own lookups. The two inflate methods build the
 * view tree and hand it to bind, or a caller can pass an existing tree straight to bind. bind
 * finds all seven child views before it creates the object, so a binding it returns never holds a
 * null field.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTomatoClockEditBinding implements ViewBinding {
  /**
   * Set from the tree's root cast to LinearLayout in bind, so a layout whose root is some other
   * type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final AppCompatSeekBar restTimeSeekBar;

  public final TextView restTimeText;

  public final AppCompatSeekBar timeSeekBar;

  public final TextView todoCountText;

  public final TextView todoModeText;

  public final EditText todoNameText;

  public final TextView todoTimeText;

  private ActivityTomatoClockEditBinding(LinearLayout rootView,
      AppCompatSeekBar restTimeSeekBar, TextView restTimeText, AppCompatSeekBar timeSeekBar,
      TextView todoCountText, TextView todoModeText, EditText todoNameText,
      TextView todoTimeText) {
    this.rootView = rootView;
    this.restTimeSeekBar = restTimeSeekBar;
    this.restTimeText = restTimeText;
    this.timeSeekBar = timeSeekBar;
    this.todoCountText = todoCountText;
    this.todoModeText = todoModeText;
    this.todoNameText = todoNameText;
    this.todoTimeText = todoTimeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTomatoClockEditBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityTomatoClockEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the root itself, and the addView below
    // attaches it only on request. A non-null parent is therefore required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_tomato_clock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTomatoClockEditBinding bind(View rootView) {
    // Always holds the id tried most recently, so after a break it is the id of the first view
    // that could not be found.
    int id;
    missingId: {
      id = R.id.rest_time_seek_bar;
      AppCompatSeekBar restTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (restTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.rest_time_text;
      TextView restTimeText = ViewBindings.findChildViewById(rootView, id);
      if (restTimeText == null) {
        break missingId;
      }

      id = R.id.time_seek_bar;
      AppCompatSeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.todo_count_text;
      TextView todoCountText = ViewBindings.findChildViewById(rootView, id);
      if (todoCountText == null) {
        break missingId;
      }

      id = R.id.todo_mode_text;
      TextView todoModeText = ViewBindings.findChildViewById(rootView, id);
      if (todoModeText == null) {
        break missingId;
      }

      id = R.id.todo_name_text;
      EditText todoNameText = ViewBindings.findChildViewById(rootView, id);
      if (todoNameText == null) {
        break missingId;
      }

      id = R.id.todo_time_text;
      TextView todoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (todoTimeText == null) {
        break missingId;
      }

      return new ActivityTomatoClockEditBinding((LinearLayout) rootView, restTimeSeekBar,
          restTimeText, timeSeekBar, todoCountText, todoModeText, todoNameText, todoTimeText);
    }
    // Converts the numeric id into its resource name for the message. The label and this local
    // share a name, but labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
