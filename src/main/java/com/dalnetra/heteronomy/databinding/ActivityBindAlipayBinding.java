/*
 * Binds the activity_bind_alipay layout: a LinearLayout root with three EditTexts
 * (alpayNumberText, codeEdit, nameText) and two TextViews (bindText, sendCodeText). bind looks up
 * these five ids in field order and throws a NullPointerException naming the first absent one,
 * while the inflate overloads build the tree and defer to bind.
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

public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alpayNumberText;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final EditText codeEdit;

  /**
   * nameText is an EditText here, so bind fails with ClassCastException if the layout gives this
   * id a plain TextView.
   */
  @NonNull
  public final EditText nameText;

  @NonNull
  public final TextView sendCodeText;

  private ActivityBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alpayNumberText, @NonNull TextView bindText, @NonNull EditText codeEdit,
      @NonNull EditText nameText, @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.alpayNumberText = alpayNumberText;
    this.bindText = bindText;
    this.codeEdit = codeEdit;
    this.nameText = nameText;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    // Attaching after inflating with false keeps root as the layout's own root view; inflating
    // with true would return the parent instead, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    int id;
    // If codeEdit is missing, id holds R.id.codeEdit when the break lands after the block, and
    // nameText and sendCodeText are never looked up.
    missingId: {
      id = R.id.alpayNumberText;
      EditText alpayNumberText = ViewBindings.findChildViewById(rootView, id);
      if (alpayNumberText == null) {
        break missingId;
      }

      id = R.id.bindText;
      TextView bindText = ViewBindings.findChildViewById(rootView, id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.nameText;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sendCodeText;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      return new ActivityBindAlipayBinding((LinearLayout) rootView, alpayNumberText, bindText,
          codeEdit, nameText, sendCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
