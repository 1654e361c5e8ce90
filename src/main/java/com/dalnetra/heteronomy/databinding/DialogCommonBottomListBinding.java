/*
 * Binds the dialog_common_bottom_list layout, a ConstraintLayout root with a cancel text view, a
 * plain View named line and a MaxHeightRecyclerView, to final fields. inflate creates the tree and
 * delegates to bind. bind finds each child by ID in a fixed order and throws on the first one it
 * cannot find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MaxHeightRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonBottomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Typed as plain View, so bind accepts any view class under this ID without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaxHeightRecyclerView optionRecyclerView;

  private DialogCommonBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull View line,
      @NonNull MaxHeightRecyclerView optionRecyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.optionRecyclerView = optionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the view is added manually below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the exception below names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.option_recycler_view;
      MaxHeightRecyclerView optionRecyclerView =
          (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      return new DialogCommonBottomListBinding((ConstraintLayout) rootView, cancel, line,
          optionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because cancel is looked up first, a layout missing every child reports only the resource
    // ending in id/cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
