/*
 * Binds the activity_create_tomato layout, a LinearLayout root with a single
 * FragmentContainerView, so the container can be reached as a field. bind makes one lookup and
 * either builds the binding or throws naming that id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateTomatoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView tomatoFragmentContainer;

  private ActivityCreateTomatoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView tomatoFragmentContainer) {
    this.rootView = rootView;
    this.tomatoFragmentContainer = tomatoFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTomatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTomatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_create_tomato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTomatoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // With a single lookup, a break here can only mean tomatoFragmentContainer was absent, so the
    // error always names it.
    missingId: {
      id = R.id.tomatoFragmentContainer;
      FragmentContainerView tomatoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tomatoFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here.
      return new ActivityCreateTomatoBinding((LinearLayout) rootView, tomatoFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
