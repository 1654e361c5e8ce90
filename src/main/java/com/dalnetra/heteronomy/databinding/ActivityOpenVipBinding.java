/*
 * Wraps the activity_open_vip layout, holding its LinearLayout root and four required children:
 * two TextViews, a nested LinearLayout and a RecyclerView. Inflation and lookup follow one path:
 * inflate creates the root detached, adds it to the parent on request, and hands it to bind. bind
 * either returns the finished binding or throws, naming the first child it could not find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final RecyclerView vipPackageRecyclerView;

  @NonNull
  public final TextView vipTimeText;

  /**
   * Only bind calls this, and only after all four lookups succeed, so no field is ever null.
   */
  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull TextView openVipText,
      @NonNull LinearLayout vipLayout, @NonNull RecyclerView vipPackageRecyclerView,
      @NonNull TextView vipTimeText) {
    this.rootView = rootView;
    this.openVipText = openVipText;
    this.vipLayout = vipLayout;
    this.vipPackageRecyclerView = vipPackageRecyclerView;
    this.vipTimeText = vipTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; false keeps the return value as the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still naming that view. For
    // example, if vip_layout is missing, the later vip_package_recycler_view and vip_time_text are
    // never searched.
    missingId: {
      id = R.id.open_vip_text;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_package_recycler_view;
      RecyclerView vipPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_time_text;
      TextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type fails this cast.
      return new ActivityOpenVipBinding((LinearLayout) rootView, openVipText, vipLayout,
          vipPackageRecyclerView, vipTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
