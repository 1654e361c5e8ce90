/*
 * Wraps a parent view into which the layout_week_bar_empty layout is inflated. No children are
 * looked up, so the binding exposes only its root.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutWeekBarEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutWeekBarEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekBarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, since the layout is always attached to it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind wraps parent itself.
    // getRoot therefore returns the parent that was passed in, not a new child.
    inflater.inflate(R.layout.layout_week_bar_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekBarEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWeekBarEmptyBinding(rootView);
  }
}
