/*
 * Binds the layout_tomato_todo_setting_item tree: a ConstraintLayout root holding a divider view,
 * an ImageView under item_switch and two TextViews. The two inflate overloads create the tree and
 * pass it to bind. bind resolves the four children in order and either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTomatoTodoSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type under divider_view.
   */
  @NonNull
  public final View dividerView;

  /**
   * Bound from the id item_switch and typed ImageView. A view of another type under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView itemSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private LayoutTomatoTodoSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView itemSwitch, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.itemSwitch = itemSwitch;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTomatoTodoSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not turned into
    // LayoutParams. Callers that later add the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTomatoTodoSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater, so passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_tomato_todo_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTomatoTodoSettingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Field names drop the underscores and camel-case the id, so divider_view becomes
      // dividerView and item_switch becomes itemSwitch.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.item_switch;
      ImageView itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new LayoutTomatoTodoSettingItemBinding((ConstraintLayout) rootView, dividerView,
          itemSwitch, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
