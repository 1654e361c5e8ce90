/*
 * Binds the layout_schedule_period_edit tree to seven child views: five TextViews, one EditText
 * and one view kept as a plain View. Callers inflate through either inflate overload or pass an
 * existing tree to bind. bind looks up each child in a fixed order and builds the binding only
 * when all seven are found. Otherwise it throws, naming the first missing id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulePeriodEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Typed EditText, so the view found under itemTitleEdit must be an EditText or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final EditText itemTitleEdit;

  @NonNull
  public final TextView modeChooseText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Declared as View, so bind accepts any view type under titleText, and calling TextView methods
   * on it needs a cast by the caller.
   */
  @NonNull
  public final View titleText;

  /**
   * Private, with bind as the only caller, so every field is set once and is never null.
   */
  private LayoutSchedulePeriodEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteText, @NonNull TextView endTimeText, @NonNull EditText itemTitleEdit,
      @NonNull TextView modeChooseText, @NonNull TextView okText, @NonNull TextView startTimeText,
      @NonNull View titleText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.endTimeText = endTimeText;
    this.itemTitleEdit = itemTitleEdit;
    this.modeChooseText = modeChooseText;
    this.okText = okText;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulePeriodEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulePeriodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters but never attaches. Attaching happens only
    // through addView when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_schedule_period_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulePeriodEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in the order deleteText, endTimeText, itemTitleEdit, modeChooseText, okText,
      // startTimeText, titleText. If okText and titleText are both missing, the message names
      // okText because its break comes first.
      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.itemTitleEdit;
      EditText itemTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleEdit == null) {
        break missingId;
      }

      id = R.id.modeChooseText;
      TextView modeChooseText = ViewBindings.findChildViewById(rootView, id);
      if (modeChooseText == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      View titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a LinearLayout, even when all seven
      // children were found.
      return new LayoutSchedulePeriodEditBinding((LinearLayout) rootView, deleteText, endTimeText,
          itemTitleEdit, modeChooseText, okText, startTimeText, titleText);
    }
    // id still holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
