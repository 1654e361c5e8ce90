/*
 * Binds the statistics layout, whose root must be a LinearLayout, and exposes its one fragment
 * container as a typed, non-null field. Both inflate overloads inflate the layout and hand the
 * root to bind. bind can also be called on a root inflated elsewhere; it looks the container up
 * and throws if it is absent. The constructor is private, so an instance exists only once bind has
 * found the container.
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

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView tomatoFragmentContainer;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params
    // here, and attaching happens below, before bind runs.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tomato_fragment_container;
      FragmentContainerView tomatoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tomatoFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ActivityStatisticsBinding((LinearLayout) rootView, tomatoFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
