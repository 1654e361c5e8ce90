/*
 * Exposes the ten views of the activity_forget_password layout, four edit fields and six text
 * views, under a ConstraintLayout root. Either inflate overload builds the tree and hands it to
 * bind, which finds each view by id and returns a binding only when all ten exist.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText codeEdit;

  public final TextView codeTitleText;

  public final EditText passwordEdit;

  public final EditText phoneEdit;

  public final TextView phoneText;

  public final TextView pwdTitleText;

  public final EditText rePasswordEdit;

  public final TextView repwdTitleText;

  public final TextView sendCodeText;

  public final TextView sureText;

  /**
   * Only reachable from bind, so every argument has already been checked for null.
   */
  private ActivityForgetPasswordBinding(ConstraintLayout rootView, EditText codeEdit,
      TextView codeTitleText, EditText passwordEdit, EditText phoneEdit, TextView phoneText,
      TextView pwdTitleText, EditText rePasswordEdit, TextView repwdTitleText,
      TextView sendCodeText, TextView sureText) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeTitleText = codeTitleText;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.pwdTitleText = pwdTitleText;
    this.rePasswordEdit = rePasswordEdit;
    this.repwdTitleText = repwdTitleText;
    this.sendCodeText = sendCodeText;
    this.sureText = sureText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. Passing the parent only supplies LayoutParams for the
    // root, and the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgetPasswordBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order. break leaves the block at the first null, skipping the
    // constructor call, with id still set to that view's id.
    missingId: {
      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_title_text;
      TextView codeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (codeTitleText == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.pwd_title_text;
      TextView pwdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitleText == null) {
        break missingId;
      }

      id = R.id.re_password_edit;
      EditText rePasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordEdit == null) {
        break missingId;
      }

      id = R.id.repwd_title_text;
      TextView repwdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (repwdTitleText == null) {
        break missingId;
      }

      id = R.id.send_code_text;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      // sureText is the last lookup, so reaching the return below means all ten views were found.
      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Calling bind on a view of another type that still
      // has all ten ids throws ClassCastException here.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, codeEdit, codeTitleText,
          passwordEdit, phoneEdit, phoneText, pwdTitleText, rePasswordEdit, repwdTitleText,
          sendCodeText, sureText);
    }
    // Only reached by a break, so id always names a missing view; for example, a missing
    // re_password_edit gives a message ending in ":id/re_password_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
