/*
 * Exposes the nine named views of the activity_login layout under a ConstraintLayout root,
 * including a nested ConstraintLayout, two edit fields and a check box. Inflation always passes
 * through bind, which looks up each id under the root in a fixed order. It returns a binding only
 * if all nine are present and otherwise throws, naming the first missing one.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView agreementText;

  public final CheckBox checkBox;

  /**
   * Found by id like the other views; unlike rootView, it is a descendant of the root, not the
   * root itself.
   */
  public final ConstraintLayout contentLayout;

  public final TextView forgetPasswordText;

  public final TextView helloText;

  public final TextView loginText;

  public final EditText passwordEdit;

  public final EditText phoneEdit;

  public final TextView registerText;

  private ActivityLoginBinding(ConstraintLayout rootView, TextView agreementText, CheckBox checkBox,
      ConstraintLayout contentLayout, TextView forgetPasswordText, TextView helloText,
      TextView loginText, EditText passwordEdit, EditText phoneEdit, TextView registerText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.forgetPasswordText = forgetPasswordText;
    this.helloText = helloText;
    this.loginText = loginText;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.registerText = registerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Had true been passed, the
    // inflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so the throw below always knows which view
    // failed. For example, if hello_text is absent, the first four lookups succeed and the fifth
    // breaks out.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.forget_password_text;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.hello_text;
      TextView helloText = ViewBindings.findChildViewById(rootView, id);
      if (helloText == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // password_edit and phone_edit are the same ids used by the forget-password layout; each
      // binding class looks them up only within its own root.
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

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type; a root of another class would
      // throw ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementText, checkBox,
          contentLayout, forgetPasswordText, helloText, loginText, passwordEdit, phoneEdit,
          registerText);
    }
    // Never reached on success; only a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
