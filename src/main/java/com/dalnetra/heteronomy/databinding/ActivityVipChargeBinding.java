/*
 * Holds the five views of the activity_vip_charge layout under a ConstraintLayout root: a round
 * head image, two texts for id and name, a square image view, and a text for saving the image.
 * inflate creates the tree and passes it to bind, which fills every field or throws, naming the
 * first id it failed to find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.SquareImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipChargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final CircleImageView headImage;

  public final TextView idText;

  public final TextView nameText;

  public final SquareImageView qeCodeImage;

  public final TextView saveImage;

  /**
   * Private, so every binding passes through bind's checks.
   */
  private ActivityVipChargeBinding(ConstraintLayout rootView, CircleImageView headImage,
      TextView idText, TextView nameText, SquareImageView qeCodeImage, TextView saveImage) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.idText = idText;
    this.nameText = nameText;
    this.qeCodeImage = qeCodeImage;
    this.saveImage = saveImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVipChargeBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the returned root has no container and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityVipChargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached here; the call below does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipChargeBinding bind(View rootView) {
    int id;
    // The lookups go head_image, id_text, name_text, qe_code_image, save_image. A miss at id_text,
    // for example, skips the remaining three checks.
    missingId: {
      id = R.id.head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.qe_code_image;
      // The return type is inferred from the declared SquareImageView local, so a view of another
      // class under this id fails with a cast error instead of a null.
      SquareImageView qeCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qeCodeImage == null) {
        break missingId;
      }

      id = R.id.save_image;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      return new ActivityVipChargeBinding((ConstraintLayout) rootView, headImage, idText, nameText,
          qeCodeImage, saveImage);
    }
    // id is the id of the lookup that broke out, and it appears by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
