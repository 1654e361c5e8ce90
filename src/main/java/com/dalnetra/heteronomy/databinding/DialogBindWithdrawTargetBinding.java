/*
 * Holds typed references to the six child views of the dialog_bind_withdraw_target layout, whose
 * root is a ConstraintLayout. Callers either use inflate, which builds the view tree and passes
 * its root to bind, or call bind on a root they already have. bind looks up each child by ID and
 * either returns an instance with every field set or throws, so a constructed binding never holds
 * a null view.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBindWithdrawTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliPayBindText;

  @NonNull
  public final TextView alipayNoticeText;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weChatBindText;

  private DialogBindWithdrawTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliPayBindText, @NonNull TextView alipayNoticeText,
      @NonNull ImageView cancelImage, @NonNull TextView cancelText, @NonNull TextView titleText,
      @NonNull TextView weChatBindText) {
    this.rootView = rootView;
    this.aliPayBindText = aliPayBindText;
    this.alipayNoticeText = alipayNoticeText;
    this.cancelImage = cancelImage;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.weChatBindText = weChatBindText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWithdrawTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWithdrawTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bind_withdraw_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWithdrawTargetBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup returns null and control leaves the
    // block, id still names the missing view for the message below.
    int id;
    missingId: {
      id = R.id.ali_pay_bind_text;
      TextView aliPayBindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aliPayBindText == null) {
        break missingId;
      }

      id = R.id.alipay_notice_text;
      TextView alipayNoticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alipayNoticeText == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.we_chat_bind_text;
      TextView weChatBindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weChatBindText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, as when bind is handed a
      // root from a different layout.
      return new DialogBindWithdrawTargetBinding((ConstraintLayout) rootView, aliPayBindText,
          alipayNoticeText, cancelImage, cancelText, titleText, weChatBindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so only the first missing view is reported; if
    // ali_pay_bind_text and title_text are both absent, the message ends in id/ali_pay_bind_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
