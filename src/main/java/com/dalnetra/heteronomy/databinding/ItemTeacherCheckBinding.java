/*
 * Binds the item_teacher_check layout: a ConstraintLayout root with five TextViews and a
 * CircleImageView head image. Callers inflate through one of the two overloads, which both end in
 * bind, or bind an existing root. bind resolves all six children in a fixed order, returning a
 * complete binding or throwing with the name of the first missing id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeacherCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView causeText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as CircleImageView. A different view class under head_image makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private ItemTeacherCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView causeText,
      @NonNull TextView contentText, @NonNull CircleImageView headImage,
      @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.causeText = causeText;
    this.contentText = contentText;
    this.headImage = headImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back without layout parameters derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Manual attachment below keeps the returned root the item view
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the id that was not found,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.cause_text;
      TextView causeText = ViewBindings.findChildViewById(rootView, id);
      if (causeText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a ConstraintLayout for the cast.
      return new ItemTeacherCheckBinding((ConstraintLayout) rootView, causeText, contentText,
          headImage, nameText, statusText, timeText);
    }
    // The message carries the resource name of the missing id, e.g. cause_text if it is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
