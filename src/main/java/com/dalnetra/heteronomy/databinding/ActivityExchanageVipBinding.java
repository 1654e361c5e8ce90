/*
 * Binds the activity_exchanage_vip layout, a LinearLayout root with two EditTexts and three
 * TextViews, to public final fields. bind finds the five children in declaration order and either
 * builds the binding or throws a NullPointerException naming the first missing id, so no
 * half-filled binding is ever returned.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExchanageVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView useText;

  /**
   * Arguments arrive already null-checked from bind; the constructor only stores them.
   */
  private ActivityExchanageVipBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull TextView codeText, @NonNull EditText passwordEdit, @NonNull TextView passwordText,
      @NonNull TextView useText) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.passwordEdit = passwordEdit;
    this.passwordText = passwordText;
    this.useText = useText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchanageVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchanageVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the new root and not the parent; the addView below
    // handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchanage_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchanageVipBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Worked case: with codeEdit, codeText and passwordEdit found but passwordText absent, id is
    // R.id.passwordText when the block is left and useText is not searched.
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      // The lookup result is cast to EditText at this assignment, so a plain TextView under this
      // id throws ClassCastException rather than breaking out.
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.useText;
      TextView useText = ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      return new ActivityExchanageVipBinding((LinearLayout) rootView, codeEdit, codeText,
          passwordEdit, passwordText, useText);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
