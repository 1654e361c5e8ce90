/*
 * Binds a block with a title text, a delete text and three MineProfileItemView rows named for
 * name, phone and relation. bind validates the five children in order, delText first and titleText
 * last, and constructs the binding only when all exist; the first missing one ends the search and
 * is reported by resource name. Both inflate overloads route through bind.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStudentInfoParentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView delText;

  /**
   * One of three fields of type MineProfileItemView; the view under each id in the layout must be
   * that class or a subclass for the cast in bind to pass.
   */
  public final MineProfileItemView nameLayout;

  public final MineProfileItemView phoneLayout;

  public final MineProfileItemView relationLayout;

  public final TextView titleText;

  private ItemStudentInfoParentBinding(LinearLayout rootView, TextView delText,
      MineProfileItemView nameLayout, MineProfileItemView phoneLayout,
      MineProfileItemView relationLayout, TextView titleText) {
    this.rootView = rootView;
    this.delText = delText;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.relationLayout = relationLayout;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStudentInfoParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStudentInfoParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_student_info_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStudentInfoParentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.delText;
      TextView delText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      // A view found under this id but of another class throws ClassCastException here, which
      // bypasses the missing-view message.
      MineProfileItemView nameLayout = (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      MineProfileItemView phoneLayout = (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.relationLayout;
      MineProfileItemView relationLayout = (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (relationLayout == null) {
        break missingId;
      }

      // Looked up last, so the title is checked only after all three profile rows; if
      // relationLayout is missing, id stays R.id.relationLayout and titleText is never reached.
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another layout type fails here even after all
      // lookups have succeeded.
      return new ItemStudentInfoParentBinding((LinearLayout) rootView, delText, nameLayout,
          phoneLayout, relationLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
