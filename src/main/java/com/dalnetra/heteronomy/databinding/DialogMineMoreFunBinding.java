/*
 * Binds the dialog_mine_more_fun layout, a LinearLayout root holding one LinearLayout section and
 * six TextView children. inflate builds the tree and passes its root to bind, which resolves each
 * child by id in declaration order. bind returns an instance only when all seven lookups succeed,
 * and otherwise throws a NullPointerException naming the first missing id. The resulting final,
 * non-null fields let callers attach click handlers directly.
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

public final class DialogMineMoreFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout distributorLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView myCodeText;

  @NonNull
  public final TextView myCommissionText;

  @NonNull
  public final TextView myCustomerText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView serviceText;

  private DialogMineMoreFunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout distributorLayout, @NonNull TextView feedbackText,
      @NonNull TextView myCodeText, @NonNull TextView myCommissionText,
      @NonNull TextView myCustomerText, @NonNull TextView qqText, @NonNull TextView serviceText) {
    this.rootView = rootView;
    this.distributorLayout = distributorLayout;
    this.feedbackText = feedbackText;
    this.myCodeText = myCodeText;
    this.myCommissionText = myCommissionText;
    this.myCustomerText = myCustomerText;
    this.qqText = qqText;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineMoreFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineMoreFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the add below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_mine_more_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineMoreFunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order matches the field order, so if for example both qqText and serviceText are
    // absent, the message names qqText.
    missingId: {
      id = R.id.distributorLayout;
      LinearLayout distributorLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributorLayout == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.myCodeText;
      TextView myCodeText = ViewBindings.findChildViewById(rootView, id);
      if (myCodeText == null) {
        break missingId;
      }

      id = R.id.myCommissionText;
      TextView myCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (myCommissionText == null) {
        break missingId;
      }

      id = R.id.myCustomerText;
      TextView myCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (myCustomerText == null) {
        break missingId;
      }

      id = R.id.qqText;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogMineMoreFunBinding((LinearLayout) rootView, distributorLayout, feedbackText,
          myCodeText, myCommissionText, myCustomerText, qqText, serviceText);
    }
    // getResourceName turns the last attempted id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
