// Stand-in for the maker's base library (com.xp.base): the binding of an empty view.
package com.xp.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BaseEmptyBindingBinding implements ViewBinding {
  private final FrameLayout root;

  private BaseEmptyBindingBinding(FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseEmptyBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds a bare FrameLayout in code, where a generated view binding inflates its layout
    // resource.
    FrameLayout root = new FrameLayout(inflater.getContext());
    if (attachToParent && parent != null) parent.addView(root);
    return new BaseEmptyBindingBinding(root);
  }
}
