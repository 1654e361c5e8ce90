/*
 * Binds the activity_mine_student_setting layout: two MineProfileItemView rows under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the rows by id and either
 * returns a binding with both set or throws.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

public final class ActivityMineStudentSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MineProfileItemView accountLayout;

  public final MineProfileItemView phoneLayout;

  /**
   * Private, with bind as the only caller, so both rows have already passed a null check.
   */
  private ActivityMineStudentSettingBinding(LinearLayout rootView,
      MineProfileItemView accountLayout, MineProfileItemView phoneLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.phoneLayout = phoneLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineStudentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMineStudentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.activity_mine_student_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineStudentSettingBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_layout;
      // The assignment casts the found view to MineProfileItemView, so a view of another class
      // under account_layout throws ClassCastException.
      MineProfileItemView accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      MineProfileItemView phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      return new ActivityMineStudentSettingBinding((LinearLayout) rootView, accountLayout,
          phoneLayout);
    }
    // Reached only by a break; for example, a layout lacking phone_layout gives "Missing required
    // view with ID: ...:id/phone_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
