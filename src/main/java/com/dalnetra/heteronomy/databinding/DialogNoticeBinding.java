/*
 * Binds the dialog_notice layout, a LinearLayout root holding title, content, cancleText and
 * setText text views and a plain View named centerDivierView. inflate builds the tree and passes
 * the root to bind. bind fills each final field by ID lookup and throws on the first missing view,
 * so a returned binding has no null fields.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleText;

  /**
   * Declared as plain View, so bind skips the cast and accepts any view class under
   * center_divier_view.
   */
  @NonNull
  public final View centerDivierView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView titleText;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleText,
      @NonNull View centerDivierView, @NonNull TextView contentText, @NonNull TextView setText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancleText = cancleText;
    this.centerDivierView = centerDivierView;
    this.contentText = contentText;
    this.setText = setText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; adding happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name the view that failed.
    missingId: {
      id = R.id.cancle_text;
      TextView cancleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancleText == null) {
        break missingId;
      }

      id = R.id.center_divier_view;
      View centerDivierView = ViewBindings.findChildViewById(rootView, id);
      if (centerDivierView == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The field named setText is a TextView bound to the set_text ID.
      id = R.id.set_text;
      TextView setText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // five children were found.
      return new DialogNoticeBinding((LinearLayout) rootView, cancleText, centerDivierView,
          contentText, setText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with content_text missing, the break happens after id was set to
    // R.id.content_text, so the message ends in id/content_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
