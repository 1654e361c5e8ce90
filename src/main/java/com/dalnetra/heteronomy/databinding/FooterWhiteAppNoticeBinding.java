/*
 * Binds the footer_white_app_notice layout, whose binding holds only its FrameLayout top view and
 * no child views.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;

public final class FooterWhiteAppNoticeBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FooterWhiteAppNoticeBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FooterWhiteAppNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterWhiteAppNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_white_app_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups to fail, this explicit null check is the only guard here; a non-null
   * view that is not a FrameLayout throws ClassCastException at the cast below.
   */
  public static FooterWhiteAppNoticeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterWhiteAppNoticeBinding((FrameLayout) rootView);
  }
}
