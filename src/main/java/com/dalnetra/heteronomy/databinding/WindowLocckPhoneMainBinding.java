/*
 * Binds the window_locck_phone_main tree: a ConstraintLayout root with sixteen child views, namely
 * eleven TextViews, an ImageView, two constraint Groups, a RelativeLayout and a CirclePercentView.
 * Either inflate overload creates the tree and calls bind. bind resolves all sixteen in a fixed
 * order and runs the constructor only after every lookup has succeeded, so all public fields are
 * non-null. A tree inflated elsewhere can be handed to bind directly, as long as its root is a
 * ConstraintLayout.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.CirclePercentView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindowLocckPhoneMainBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView currDateText;

  @NonNull
  public final TextView currDescText;

  /**
   * currTimeGroup and modeGroup are ConstraintLayout Group helpers. They sit in the tree under
   * their own ids and are found like any other child.
   */
  @NonNull
  public final Group currTimeGroup;

  @NonNull
  public final TextView currTimeText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Group modeGroup;

  @NonNull
  public final TextView modeNameText;

  /**
   * Typed as CirclePercentView, so the view under progress_view must be that class or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CirclePercentView progressView;

  @NonNull
  public final TextView statusText;

  /**
   * Bound from the id text1. The lookup returns the first match among the root's children, so this
   * id must be unique beneath the root for the field to reach the intended view.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView whiteAppText;

  /**
   * Private, and reached only from bind after each of the sixteen lookups has returned a non-null
   * view.
   */
  private WindowLocckPhoneMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmText, @NonNull ImageView bgView, @NonNull TextView currDateText,
      @NonNull TextView currDescText, @NonNull Group currTimeGroup, @NonNull TextView currTimeText,
      @NonNull TextView exitText, @NonNull Group modeGroup, @NonNull TextView modeNameText,
      @NonNull CirclePercentView progressView, @NonNull TextView statusText, @NonNull TextView text1,
      @NonNull RelativeLayout timeLayout, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView whiteAppText) {
    this.rootView = rootView;
    this.alarmText = alarmText;
    this.bgView = bgView;
    this.currDateText = currDateText;
    this.currDescText = currDescText;
    this.currTimeGroup = currTimeGroup;
    this.currTimeText = currTimeText;
    this.exitText = exitText;
    this.modeGroup = modeGroup;
    this.modeNameText = modeNameText;
    this.progressView = progressView;
    this.statusText = statusText;
    this.text1 = text1;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.whiteAppText = whiteAppText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLocckPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root carries no
    // parent-derived layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLocckPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.window_locck_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLocckPhoneMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Field names come from the id with underscores removed and the next letter capitalised. For
      // example, alarm_text gives alarmText, currDate_text gives currDateText and modeName_text
      // gives modeNameText.
      id = R.id.alarm_text;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.currDate_text;
      TextView currDateText = ViewBindings.findChildViewById(rootView, id);
      if (currDateText == null) {
        break missingId;
      }

      id = R.id.currDesc_text;
      TextView currDescText = ViewBindings.findChildViewById(rootView, id);
      if (currDescText == null) {
        break missingId;
      }

      id = R.id.currTime_group;
      Group currTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (currTimeGroup == null) {
        break missingId;
      }

      id = R.id.currTime_text;
      TextView currTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currTimeText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.modeGroup;
      Group modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.modeName_text;
      TextView modeNameText = ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CirclePercentView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared. If both text1 and whiteAppText were
      // missing, the exception would name text1, because the break at text1 happens first.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.whiteAppText;
      TextView whiteAppText = ViewBindings.findChildViewById(rootView, id);
      if (whiteAppText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all lookups. A tree with every
      // child present but a different root type therefore throws ClassCastException rather than
      // the missing-view error.
      return new WindowLocckPhoneMainBinding((ConstraintLayout) rootView, alarmText, bgView,
          currDateText, currDescText, currTimeGroup, currTimeText, exitText, modeGroup,
          modeNameText, progressView, statusText, text1, timeLayout, timeText, titleText,
          whiteAppText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
