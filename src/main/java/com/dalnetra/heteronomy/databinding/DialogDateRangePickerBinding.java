/*
 * Binds the dialog_date_range_picker layout, a LinearLayout root that carries two separate
 * DateTimePicker views plus cancel, confirm and title text views. inflate inflates the layout and
 * passes the root to bind. bind looks up each child by ID and builds the binding only when all
 * five are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalnetra.heteronomy.R;
import com.loper7.date_time_picker.DateTimePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * endPicker and startPicker come from different IDs; nothing here links their values, so any
   * check that the start comes before the end has to be made by the caller.
   */
  @NonNull
  public final DateTimePicker endPicker;

  @NonNull
  public final DateTimePicker startPicker;

  @NonNull
  public final AppCompatTextView title;

  private DialogDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm,
      @NonNull DateTimePicker endPicker, @NonNull DateTimePicker startPicker,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.endPicker = endPicker;
    this.startPicker = startPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the parent's layout params; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the break below leaves the failing ID in place.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // end_picker is checked before start_picker, so when both are absent the exception names
      // end_picker.
      id = R.id.end_picker;
      DateTimePicker endPicker = (DateTimePicker) ViewBindings.findChildViewById(rootView, id);
      if (endPicker == null) {
        break missingId;
      }

      id = R.id.start_picker;
      DateTimePicker startPicker = (DateTimePicker) ViewBindings.findChildViewById(rootView, id);
      if (startPicker == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor receives the pickers in end-then-start order, matching its parameter list,
      // not the order they appear on screen.
      return new DialogDateRangePickerBinding((LinearLayout) rootView, cancel, confirm, endPicker,
          startPicker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of id, such as one ending in id/title when only
    // the title view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
