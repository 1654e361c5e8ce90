/*
 * Gives typed access to the four views of the activity_transfer_distributor_result layout: a
 * title, a description, an image, and a re-transfer text, under a ConstraintLayout root. Inflation
 * always ends in bind, which finds each view by id and builds the binding only if none is missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferDistributorResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView reTransferText;

  public final TextView resultDescText;

  public final ImageView resultImage;

  public final TextView resultTitleText;

  /**
   * Private, so the only way to get an instance is through bind or one of the inflate methods that
   * call it.
   */
  private ActivityTransferDistributorResultBinding(ConstraintLayout rootView,
      TextView reTransferText, TextView resultDescText, ImageView resultImage,
      TextView resultTitleText) {
    this.rootView = rootView;
    this.reTransferText = reTransferText;
    this.resultDescText = resultDescText;
    this.resultImage = resultImage;
    this.resultTitleText = resultTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTransferDistributorResultBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityTransferDistributorResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives the root itself.
    View root = inflater.inflate(R.layout.activity_transfer_distributor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransferDistributorResultBinding bind(View rootView) {
    int id;
    // The four lookups run in field order; the first one that returns null jumps past the return.
    missingId: {
      id = R.id.re_transfer_text;
      TextView reTransferText = ViewBindings.findChildViewById(rootView, id);
      if (reTransferText == null) {
        break missingId;
      }

      id = R.id.result_desc_text;
      TextView resultDescText = ViewBindings.findChildViewById(rootView, id);
      if (resultDescText == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_title_text;
      TextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element is of that type, and
      // otherwise this throws ClassCastException.
      return new ActivityTransferDistributorResultBinding((ConstraintLayout) rootView,
          reTransferText, resultDescText, resultImage, resultTitleText);
    }
    // id still holds the failing lookup's id here and is shown by name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
