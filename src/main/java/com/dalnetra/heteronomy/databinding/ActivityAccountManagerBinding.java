/*
 * Wraps the activity_account_manager layout, whose LinearLayout root holds exitText and the custom
 * MineProfileItemView pwdLayout. bind resolves both by id, in that order, and the constructor is
 * private, so instances come only from bind or the inflate overloads that call it.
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
import com.dalnetra.heteronomy.view.MineProfileItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final MineProfileItemView pwdLayout;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView exitText,
      @NonNull MineProfileItemView pwdLayout) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.pwdLayout = pwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root is returned detached, for the caller to
    // set as content or add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      // The result of findChildViewById is typed by this assignment, so a view with this id that
      // is not a MineProfileItemView fails with a ClassCastException.
      MineProfileItemView pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      return new ActivityAccountManagerBinding((LinearLayout) rootView, exitText, pwdLayout);
    }
    // getResourceName turns the leftover id into its resource name for the message, for example
    // the name of pwdLayout when only exitText was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
