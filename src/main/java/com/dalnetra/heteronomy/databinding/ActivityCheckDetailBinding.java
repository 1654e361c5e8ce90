/*
 * Binds the activity_check_detail layout, a ConstraintLayout root with five TextViews and a
 * CircleImageView, into one object whose public fields are checked to be present. Views are
 * searched in the alphabetical order the fields are declared, and the first absent one stops the
 * search with a NullPointerException naming it.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView timeText;

  /**
   * Takes the six child views in field order; only bind calls it.
   */
  private ActivityCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeText, @NonNull TextView contentText,
      @NonNull CircleImageView headImage, @NonNull TextView nameText, @NonNull TextView refuseText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.headImage = headImage;
    this.nameText = nameText;
    this.refuseText = refuseText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Worked case: if agreeText, contentText and headImage are found but nameText is not, id is
    // R.id.nameText when the block is left, and refuseText and timeText are never looked up.
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headImage;
      // The lookup result is cast to CircleImageView, so a plain ImageView under this id throws
      // ClassCastException instead of breaking out.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.refuseText;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type fails
      // here even though every child was found.
      return new ActivityCheckDetailBinding((ConstraintLayout) rootView, agreeText, contentText,
          headImage, nameText, refuseText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
