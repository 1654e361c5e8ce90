/*
 * Binds layout_main_tab, whose whole layout is a single TextView, so the root and tabNameText are
 * the same view. Both inflate methods end in bind. bind checks that the root is non-null and casts
 * it, and no child lookup is done.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnetra.heteronomy.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so the tab name is set by setting the root's text.
   */
  @NonNull
  public final TextView tabNameText;

  private LayoutMainTabBinding(@NonNull TextView rootView, @NonNull TextView tabNameText) {
    this.rootView = rootView;
    this.tabNameText = tabNameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to the parent only when asked, keeping the parent's layout
   * parameters. A true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception naming rootView, before either cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tabNameText = (TextView) rootView;

    return new LayoutMainTabBinding((TextView) rootView, tabNameText);
  }
}
