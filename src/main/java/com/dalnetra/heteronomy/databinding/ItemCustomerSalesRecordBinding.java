/*
 * Inflates the item_customer_sales_record layout and binds its ConstraintLayout root to a
 * CircleImageView and three text views. Each inflate overload ends in bind, which finds the four
 * children by ID in order. bind either constructs the binding or throws a NullPointerException
 * naming the first child that is absent.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomerSalesRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; the only caller is bind, which passes views only after each has been checked for
   * null.
   */
  private ItemCustomerSalesRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSalesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater leaves the root's LayoutParams unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSalesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent for LayoutParams but does not attach here. The addView below runs only
    // with attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_sales_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSalesRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.head_image;
      // The generic lookup is cast to CircleImageView at this assignment, so a different view type
      // at head_image throws ClassCastException.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemCustomerSalesRecordBinding((ConstraintLayout) rootView, headImage, moneyText,
          nameText, timeText);
    }
    // For a missing time_text this yields a name of the form package:id/time_text, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
