/*
 * Builds a typed holder for the activity_my_distributor layout: a LinearLayout root and twelve
 * required children, a RecyclerView, eight TextViews, a TransparentTitleBar, a LinearLayout and a
 * CircleImageView. The two inflate overloads inflate the layout, optionally add it to a parent,
 * then pass the root to bind. bind looks the children up one by one and either returns a complete
 * binding or throws a NullPointerException carrying the resource name of the first missing view.
 * Callers read the public final fields directly; they are fixed once the binding exists.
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
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final TextView codeDscText;

  @NonNull
  public final TransparentTitleBar commonTitleBar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vip9Text;

  @NonNull
  public final TextView vipCountText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView vipRateText;

  /**
   * Reached only from bind after all twelve lookups succeeded, which is what lets every public
   * field be marked non-null.
   */
  private ActivityMyDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allRecyclerView, @NonNull TextView codeDscText,
      @NonNull TransparentTitleBar commonTitleBar, @NonNull TextView levelText,
      @NonNull LinearLayout pointLayout, @NonNull TextView transferText,
      @NonNull CircleImageView userHeadImage, @NonNull TextView userNameText,
      @NonNull TextView vip9Text, @NonNull TextView vipCountText, @NonNull TextView vipPriceText,
      @NonNull TextView vipRateText) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.codeDscText = codeDscText;
    this.commonTitleBar = commonTitleBar;
    this.levelText = levelText;
    this.pointLayout = pointLayout;
    this.transferText = transferText;
    this.userHeadImage = userHeadImage;
    this.userNameText = userNameText;
    this.vip9Text = vip9Text;
    this.vipCountText = vipCountText;
    this.vipPriceText = vipPriceText;
    this.vipRateText = vipRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind; when attachToParent was true this is the added child, not
    // the parent.
    return rootView;
  }

  @NonNull
  public static ActivityMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, so the inflated root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because inflating with true would hand back
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_distributor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so the two arguments must
      // agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDistributorBinding bind(@NonNull View rootView) {
    int id;
    // The block exits in one of two ways: return when every view is found, or break on the first
    // null. Because id is reassigned just before each lookup, the code after the block always
    // reports the view that failed. Views after the first missing one are never searched, so only
    // one missing id is reported even if several are absent.
    missingId: {
      id = R.id.all_recycler_view;
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.code_dsc_text;
      TextView codeDscText = ViewBindings.findChildViewById(rootView, id);
      if (codeDscText == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.transfer_text;
      TextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      CircleImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vip9_text;
      TextView vip9Text = ViewBindings.findChildViewById(rootView, id);
      if (vip9Text == null) {
        break missingId;
      }

      id = R.id.vip_count_text;
      TextView vipCountText = ViewBindings.findChildViewById(rootView, id);
      if (vipCountText == null) {
        break missingId;
      }

      id = R.id.vip_price_text;
      TextView vipPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceText == null) {
        break missingId;
      }

      id = R.id.vip_rate_text;
      TextView vipRateText = ViewBindings.findChildViewById(rootView, id);
      if (vipRateText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMyDistributorBinding((LinearLayout) rootView, allRecyclerView, codeDscText,
          commonTitleBar, levelText, pointLayout, transferText, userHeadImage, userNameText,
          vip9Text, vipCountText, vipPriceText, vipRateText);
    }
    // getResourceName yields a package:type/entry string, so if, say, level_text is absent the
    // message ends with the id/level_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
