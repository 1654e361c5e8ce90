/*
 * Binds the dialog_exit_code_student layout, a LinearLayout root holding a close image, six
 * separate text views named code1Text to code6Text, and an EditText. inflate builds the tree and
 * passes the root to bind. bind resolves all eight children in a fixed order and returns a binding
 * only when every one is found, so callers can use all six code fields and the edit field without
 * null checks.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitCodeStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Each of the six code text views has its own field and its own ID; bind needs all six, and none
   * is derived from another.
   */
  @NonNull
  public final TextView code1Text;

  @NonNull
  public final TextView code2Text;

  @NonNull
  public final TextView code3Text;

  @NonNull
  public final TextView code4Text;

  @NonNull
  public final TextView code5Text;

  @NonNull
  public final TextView code6Text;

  /**
   * A separate EditText field; bind does not connect it to the six code text views, so any copying
   * between them is left to the caller.
   */
  @NonNull
  public final EditText codeEdit;

  private DialogExitCodeStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView code1Text, @NonNull TextView code2Text,
      @NonNull TextView code3Text, @NonNull TextView code4Text, @NonNull TextView code5Text,
      @NonNull TextView code6Text, @NonNull EditText codeEdit) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.code1Text = code1Text;
    this.code2Text = code2Text;
    this.code3Text = code3Text;
    this.code4Text = code4Text;
    this.code5Text = code5Text;
    this.code6Text = code6Text;
    this.codeEdit = codeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitCodeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitCodeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can still supply layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_exit_code_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitCodeStudentBinding bind(@NonNull View rootView) {
    int id;
    // Control reaches the code after this block only through a break, and each break happens right
    // after id was set to the ID that failed.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The code text views are checked in order from 1 to 6, so if several are missing, the
      // lowest-numbered one is reported.
      id = R.id.code1_text;
      TextView code1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code1Text == null) {
        break missingId;
      }

      id = R.id.code2_text;
      TextView code2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code2Text == null) {
        break missingId;
      }

      id = R.id.code3_text;
      TextView code3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code3Text == null) {
        break missingId;
      }

      id = R.id.code4_text;
      TextView code4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code4Text == null) {
        break missingId;
      }

      id = R.id.code5_text;
      TextView code5Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code5Text == null) {
        break missingId;
      }

      id = R.id.code6_text;
      TextView code6Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code6Text == null) {
        break missingId;
      }

      // code_edit is checked last, so a layout missing only this field fails after the seven
      // earlier lookups have all succeeded.
      id = R.id.code_edit;
      EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      return new DialogExitCodeStudentBinding((LinearLayout) rootView, closeImage, code1Text,
          code2Text, code3Text, code4Text, code5Text, code6Text, codeEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if code3_text is absent, id holds R.id.code3_text at the break, and the message
    // ends in id/code3_text; the lookups for code4 to code6 and code_edit never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
