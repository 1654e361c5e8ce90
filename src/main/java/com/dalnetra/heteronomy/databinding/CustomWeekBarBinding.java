/*
 * Binds the custom_week_bar layout, which can only be inflated into an existing parent, and keeps
 * no child references.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;

public final class CustomWeekBarBinding implements ViewBinding {
  private final View rootView;

  private CustomWeekBarBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, and a null parent fails fast with the message parent.
   */
  public static CustomWeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views straight into
    // parent.
    inflater.inflate(R.layout.custom_week_bar, parent);
    // The binding wraps parent itself, so getRoot returns the caller's container, not a view
    // created by this inflation.
    return bind(parent);
  }

  public static CustomWeekBarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomWeekBarBinding(rootView);
  }
}
