/*
 * Binds the dialog_input layout, a LinearLayout root with a title, an EditText, a footer
 * LinearLayout holding cancel and ok text views, and a plain View named footerLine. inflate
 * creates the tree and delegates to bind. bind looks up each child by ID, takes dialogLayout from
 * the root itself, and throws naming the first child it cannot find.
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

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final LinearLayout dialogFooter;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root, so it is never looked
   * up.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Declared as plain View, so any view class under footer_line is accepted without a cast.
   */
  @NonNull
  public final View footerLine;

  @NonNull
  public final TextView okText;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull EditText contentEdit, @NonNull LinearLayout dialogFooter,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogTitleText,
      @NonNull View footerLine, @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentEdit = contentEdit;
    this.dialogFooter = dialogFooter;
    this.dialogLayout = dialogLayout;
    this.dialogTitleText = dialogTitleText;
    this.footerLine = footerLine;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early always means the lookup whose ID is stored in id returned null.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.dialog_footer;
      LinearLayout dialogFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogFooter == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast here instead; id is
      // left at R.id.dialog_footer, which is harmless because this step cannot fail.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.dialog_title_text;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.footer_line;
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, cancelText, contentEdit, dialogFooter,
          dialogLayout, dialogTitleText, footerLine, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If dialog_footer and ok_text are both absent, the footer is checked first, so the message
    // ends in id/dialog_footer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
