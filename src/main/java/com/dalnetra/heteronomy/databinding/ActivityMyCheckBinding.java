/*
 * Binds the activity_my_check layout, giving fields for a MagicIndicator from the imported
 * indicator library and a ViewPager2 under a LinearLayout root. bind resolves both by id and
 * throws if either is missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCheckBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  private ActivityMyCheckBinding(LinearLayout rootView, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here keeps the inflated root as the return value; attachment is done separately so
    // bind always gets this layout's root.
    View root = inflater.inflate(R.layout.activity_my_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyCheckBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // magic_indicator is checked first; view_pager is only looked up after it has been found.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both fields end up non-null, so callers can use magicIndicator and viewPager without null
      // checks.
      return new ActivityMyCheckBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // The resource name gives the message a readable id instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
