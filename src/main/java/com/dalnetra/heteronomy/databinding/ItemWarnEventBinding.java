/*
 * Binds the item_warn_event layout, a LinearLayout root holding six TextViews for the next two
 * dates, the repeat type, target, time and title. Both inflate overloads send the created tree
 * through bind. bind resolves the six children by id in a fixed order and throws on the first one
 * that is absent, so a returned binding always has all six.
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

public final class ItemWarnEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextDate1Text;

  @NonNull
  public final TextView nextDate2Text;

  @NonNull
  public final TextView repeatTypeText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored as given; bind is the only caller and has already ruled out nulls.
   */
  private ItemWarnEventBinding(@NonNull LinearLayout rootView, @NonNull TextView nextDate1Text,
      @NonNull TextView nextDate2Text, @NonNull TextView repeatTypeText,
      @NonNull TextView targetText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nextDate1Text = nextDate1Text;
    this.nextDate2Text = nextDate2Text;
    this.repeatTypeText = repeatTypeText;
    this.targetText = targetText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemWarnEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that bind gets the item's root and not the parent.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_warn_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order nextDate1Text, nextDate2Text, repeatTypeText, targetText, timeText,
    // titleText, and id is updated before each one. So with the first three found and targetText
    // absent, the exception names the targetText id and the later views are never looked up.
    missingId: {
      id = R.id.nextDate1Text;
      TextView nextDate1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextDate1Text == null) {
        break missingId;
      }

      id = R.id.nextDate2Text;
      TextView nextDate2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextDate2Text == null) {
        break missingId;
      }

      id = R.id.repeatTypeText;
      TextView repeatTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeatTypeText == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemWarnEventBinding((LinearLayout) rootView, nextDate1Text, nextDate2Text,
          repeatTypeText, targetText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
