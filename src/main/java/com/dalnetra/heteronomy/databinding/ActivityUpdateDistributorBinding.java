/*
 * Collects the ten child views of the activity_update_distributor layout into final fields under a
 * LinearLayout root: a list, a title bar, a round head image, and several texts for the user,
 * level and VIP figures. Callers get a binding from inflate, which builds the tree and passes it
 * on, or from bind on a tree they already have. bind finds every view before it constructs the
 * object, and it stops at the first id it cannot find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateDistributorBinding implements ViewBinding {
  /**
   * Returned as LinearLayout by getRoot; bind casts to it.
   */
  private final LinearLayout rootView;

  public final RecyclerView allRecyclerView;

  public final TransparentTitleBar commonTitleBar;

  public final TextView descText;

  public final TextView levelText;

  public final TextView updateLevelText;

  /**
   * Declared with the CircleImageView library class, so the view under user_head_image must be of
   * that class or the assignment in bind fails with ClassCastException.
   */
  public final CircleImageView userHeadImage;

  public final TextView userNameText;

  public final TextView vipCountText;

  public final TextView vipPriceText;

  public final TextView vipRateText;

  /**
   * Fields are assigned once here and never changed, so each binding always refers to the views of
   * one inflated tree.
   */
  private ActivityUpdateDistributorBinding(LinearLayout rootView, RecyclerView allRecyclerView,
      TransparentTitleBar commonTitleBar, TextView descText, TextView levelText,
      TextView updateLevelText, CircleImageView userHeadImage, TextView userNameText,
      TextView vipCountText, TextView vipPriceText, TextView vipRateText) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.commonTitleBar = commonTitleBar;
    this.descText = descText;
    this.levelText = levelText;
    this.updateLevelText = updateLevelText;
    this.userHeadImage = userHeadImage;
    this.userNameText = userNameText;
    this.vipCountText = vipCountText;
    this.vipPriceText = vipPriceText;
    this.vipRateText = vipRateText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateDistributorBinding inflate(LayoutInflater inflater) {
    // The single-argument form returns a root attached to nothing.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateDistributorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and the attachToParent check below decides whether
    // addView runs. It must have a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.activity_update_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateDistributorBinding bind(View rootView) {
    // Reassigned before every lookup, so once the block is left early it names the view that was
    // not found.
    int id;
    // The ten lookups run from all_recycler_view down to vip_rate_text. If both level_text and
    // vip_price_text were absent, only level_text would be reported.
    missingId: {
      id = R.id.all_recycler_view;
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.update_level_text;
      TextView updateLevelText = ViewBindings.findChildViewById(rootView, id);
      if (updateLevelText == null) {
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

      // Reached only once every lookup has returned a view.
      return new ActivityUpdateDistributorBinding((LinearLayout) rootView, allRecyclerView,
          commonTitleBar, descText, levelText, updateLevelText, userHeadImage, userNameText,
          vipCountText, vipPriceText, vipRateText);
    }
    // Maps the missing id to its resource name, and the NullPointerException below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
