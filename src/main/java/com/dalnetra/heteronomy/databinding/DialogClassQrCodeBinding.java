/*
 * Gives typed access to the views of the dialog_class_qr_code layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind resolves five children by
 * ID, uses the root itself as rootLayout, and returns an instance only when every child is found.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClassQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView saveImageText;

  @NonNull
  public final TextView studentQrcode;

  @NonNull
  public final TextView teacherQrcode;

  private DialogClassQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView qrCodeImage, @NonNull LinearLayout rootLayout,
      @NonNull TextView saveImageText, @NonNull TextView studentQrcode,
      @NonNull TextView teacherQrcode) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.qrCodeImage = qrCodeImage;
    this.rootLayout = rootLayout;
    this.saveImageText = saveImageText;
    this.studentQrcode = studentQrcode;
    this.teacherQrcode = teacherQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the parent still supplies layout params; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_class_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassQrCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, which is the one reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView and never matches the root
      // itself, so the root is cast directly; no null check or id update is needed here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.save_image_text;
      TextView saveImageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveImageText == null) {
        break missingId;
      }

      id = R.id.student_qrcode;
      TextView studentQrcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentQrcode == null) {
        break missingId;
      }

      id = R.id.teacher_qrcode;
      TextView teacherQrcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherQrcode == null) {
        break missingId;
      }

      return new DialogClassQrCodeBinding((LinearLayout) rootView, closeImage, qrCodeImage,
          rootLayout, saveImageText, studentQrcode, teacherQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if student_qrcode is absent, id was set to R.id.student_qrcode just before the
    // break, so the message ends in id/student_qrcode and the teacher_qrcode lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
