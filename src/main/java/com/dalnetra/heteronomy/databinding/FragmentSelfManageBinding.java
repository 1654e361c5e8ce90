/*
 * Binds fragment_self_manage, whose FrameLayout root contains a Banner, two RecyclerView lists
 * each paired with a LineTitleView, a SmartRefreshLayout and a view under top_layout. inflate
 * delegates to bind, which looks the children up in a fixed order. The view under top_layout is
 * not stored directly; it is wrapped by HeaderSelfManageBinding.bind, so its contents are reached
 * through the nested topLayout field. The result is either a full binding or a
 * NullPointerException naming the first missing id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.LineTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelfManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recentlyTaskRecyclerView;

  @NonNull
  public final LineTitleView recentlyTaskTitleText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding rather than a view, built from the view found under top_layout.
   */
  @NonNull
  public final HeaderSelfManageBinding topLayout;

  @NonNull
  public final RecyclerView warnEventRecyclerView;

  @NonNull
  public final LineTitleView warnEventTitleText;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private FragmentSelfManageBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView recentlyTaskRecyclerView,
      @NonNull LineTitleView recentlyTaskTitleText,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HeaderSelfManageBinding topLayout,
      @NonNull RecyclerView warnEventRecyclerView, @NonNull LineTitleView warnEventTitleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.recentlyTaskRecyclerView = recentlyTaskRecyclerView;
    this.recentlyTaskTitleText = recentlyTaskTitleText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayout = topLayout;
    this.warnEventRecyclerView = warnEventRecyclerView;
    this.warnEventTitleText = warnEventTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_self_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup leaves the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSelfManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recentlyTaskRecyclerView;
      RecyclerView recentlyTaskRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentlyTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyTaskTitleText;
      LineTitleView recentlyTaskTitleText =
          (LineTitleView) ViewBindings.findChildViewById(rootView, id);
      if (recentlyTaskTitleText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Fetched as plain View because it is handed to the nested binding instead of being stored.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything thrown while binding the header leaves this
      // method before warnEventRecyclerView or warnEventTitleText is checked, and it skips the
      // missingId path below.
      HeaderSelfManageBinding binding_topLayout = HeaderSelfManageBinding.bind(topLayout);

      id = R.id.warnEventRecyclerView;
      RecyclerView warnEventRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (warnEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.warnEventTitleText;
      LineTitleView warnEventTitleText = (LineTitleView) ViewBindings.findChildViewById(rootView, id);
      if (warnEventTitleText == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a FrameLayout, or it throws
      // ClassCastException.
      return new FragmentSelfManageBinding((FrameLayout) rootView, banner, recentlyTaskRecyclerView,
          recentlyTaskTitleText, smartRefreshLayout, binding_topLayout, warnEventRecyclerView,
          warnEventTitleText);
    }
    // For example, with smartRefreshLayout absent, the first three lookups succeed, id is left at
    // R.id.smartRefreshLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
