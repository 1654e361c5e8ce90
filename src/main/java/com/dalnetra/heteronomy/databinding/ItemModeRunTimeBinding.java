/*
 * Binds a constraint-based row holding a progress view, an icon and two texts, resolving each
 * child once so callers read fields instead of searching the tree. The inflate overloads produce
 * the root view and hand it to bind. bind checks four children in the fixed order progress, icon,
 * name, time, and constructs the binding only if all are present; otherwise it throws with the
 * first missing id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.GradientProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModeRunTimeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GradientProgressView gradientProgressView;

  public final ImageView modeIconImage;

  public final TextView modeNameText;

  public final TextView modeTimeText;

  private ItemModeRunTimeBinding(ConstraintLayout rootView,
      GradientProgressView gradientProgressView, ImageView modeIconImage,
      TextView modeNameText, TextView modeTimeText) {
    this.rootView = rootView;
    this.gradientProgressView = gradientProgressView;
    this.modeIconImage = modeIconImage;
    this.modeNameText = modeNameText;
    this.modeTimeText = modeTimeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemModeRunTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemModeRunTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching forced off and adding the view afterwards keeps the inflated root
    // as the value passed to bind; with a null parent, as in the one-argument overload, no parent
    // layout params are applied.
    View root = inflater.inflate(R.layout.item_mode_run_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemModeRunTimeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.gradientProgressView;
      // The cast requires the view with this id to be a GradientProgressView; a different widget
      // type fails with ClassCastException rather than with the missing-view message.
      GradientProgressView gradientProgressView = (GradientProgressView) ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressView == null) {
        break missingId;
      }

      id = R.id.modeIconImage;
      ImageView modeIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modeIconImage == null) {
        break missingId;
      }

      id = R.id.modeNameText;
      TextView modeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.modeTimeText;
      TextView modeTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modeTimeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemModeRunTimeBinding((ConstraintLayout) rootView, gradientProgressView,
          modeIconImage, modeNameText, modeTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
