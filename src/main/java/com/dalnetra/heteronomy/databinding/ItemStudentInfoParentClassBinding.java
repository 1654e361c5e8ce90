/*
 * Holds the views of the inflated item_student_info_parent_class layout: a LinearLayout root with
 * three MineProfileItemView rows and a title TextView, each kept in a final field. There are two
 * ways in. One of the two inflate overloads builds the tree and then calls bind. Or a caller with
 * an existing root passes it straight to bind. bind finds every child once, so the fields need no
 * later lookup and are never null after construction.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

public final class ItemStudentInfoParentClassBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is typed as LinearLayout so callers get the
   * concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineProfileItemView nameLayout;

  @NonNull
  public final MineProfileItemView phoneLayout;

  @NonNull
  public final MineProfileItemView releationLayout;

  @NonNull
  public final TextView titleText;

  private ItemStudentInfoParentClassBinding(@NonNull LinearLayout rootView,
      @NonNull MineProfileItemView nameLayout, @NonNull MineProfileItemView phoneLayout,
      @NonNull MineProfileItemView releationLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.releationLayout = releationLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentInfoParentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInfoParentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching by hand below keeps root as the inflated view rather than the parent that inflate
    // would return after attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_info_parent_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentInfoParentClassBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first failed lookup leaves id naming that
    // view. If phone_layout and title_text are both absent, the message names phone_layout.
    missingId: {
      id = R.id.name_layout;
      MineProfileItemView nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      MineProfileItemView phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.releation_layout;
      MineProfileItemView releationLayout = ViewBindings.findChildViewById(rootView, id);
      if (releationLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemStudentInfoParentClassBinding((LinearLayout) rootView, nameLayout, phoneLayout,
          releationLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
