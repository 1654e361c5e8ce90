/*
 * Binds the window_locck_phone_white_app tree: a ConstraintLayout root holding a RecyclerView, an
 * ImageView and two LinearLayouts. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up the four children in order and returns a binding only when all are present.
 * Otherwise it throws with the first missing id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindowLocckPhoneWhiteAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is stored, and no adapter is set here.
   */
  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Bound from the id top and typed LinearLayout, so a view of another type under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout top;

  private WindowLocckPhoneWhiteAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appRecyclerView, @NonNull ImageView exitImage,
      @NonNull LinearLayout indicatorLayout, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.appRecyclerView = appRecyclerView;
    this.exitImage = exitImage;
    this.indicatorLayout = indicatorLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLocckPhoneWhiteAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves placement and layout parameters to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLocckPhoneWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.window_locck_phone_white_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLocckPhoneWhiteAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order is appRecyclerView, exitImage, indicatorLayout, top. If exitImage and top are
      // both absent, the message names exitImage.
      id = R.id.appRecyclerView;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      id = R.id.exitImage;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new WindowLocckPhoneWhiteAppBinding((ConstraintLayout) rootView, appRecyclerView,
          exitImage, indicatorLayout, top);
    }
    // Only the break paths reach here, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
