/*
 * Binds the layout_schedule_period_display tree to three TextView fields and resolves them once in
 * bind. The inflate overloads inflate the layout and delegate to bind. bind either returns a
 * complete binding or throws, so a returned instance never has a null field.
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

public final class LayoutSchedulePeriodDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayTitleText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView timeText;

  private LayoutSchedulePeriodDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayTitleText, @NonNull TextView modeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.displayTitleText = displayTitleText;
    this.modeText = modeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static LayoutSchedulePeriodDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulePeriodDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent here only supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_schedule_period_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulePeriodDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.displayTitleText;
      // The lookup searches the root's children and their descendants, not the root itself.
      // Assigning the result to TextView throws ClassCastException if the matched view is of
      // another type.
      TextView displayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (displayTitleText == null) {
        break missingId;
      }

      id = R.id.modeText;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Lookups run in the order displayTitleText, modeText, timeText, so when several are absent
      // only the first missing one is reported.
      return new LayoutSchedulePeriodDisplayBinding((LinearLayout) rootView, displayTitleText,
          modeText, timeText);
    }
    // getResourceName turns id into its full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
