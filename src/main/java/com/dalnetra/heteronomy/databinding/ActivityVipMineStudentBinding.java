/*
 * Maps the activity_vip_mine_student layout to eight final view fields under a LinearLayout root:
 * a title bar, a round head image, the user's name, and texts and images for the VIP state. The
 * inflate overloads build the tree and always pass it to bind. bind finds each view by id in
 * declaration order and returns a binding only when all eight are present, and otherwise it throws
 * a NullPointerException naming the first one missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipMineStudentBinding implements ViewBinding {
  /**
   * The root view that bind casts to LinearLayout; getRoot hands it back without a cast.
   */
  private final LinearLayout rootView;

  public final TransparentTitleBar commonTitleBar;

  public final TextView noVipText;

  public final CircleImageView userHeadImage;

  public final TextView userNameText;

  /**
   * Filled from vip_image, which is a different id from vip_view below, although both fields are
   * ImageView.
   */
  public final ImageView vipImage;

  public final TextView vipTimeText;

  public final TextView vipTimeTitleText;

  public final ImageView vipView;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityVipMineStudentBinding(LinearLayout rootView,
      TransparentTitleBar commonTitleBar, TextView noVipText, CircleImageView userHeadImage,
      TextView userNameText, ImageView vipImage, TextView vipTimeText, TextView vipTimeTitleText,
      ImageView vipView) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.noVipText = noVipText;
    this.userHeadImage = userHeadImage;
    this.userNameText = userNameText;
    this.vipImage = vipImage;
    this.vipTimeText = vipTimeText;
    this.vipTimeTitleText = vipTimeTitleText;
    this.vipView = vipView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVipMineStudentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  public static ActivityVipMineStudentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, addView does so and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_mine_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipMineStudentBinding bind(View rootView) {
    // Tracks the id being looked up, so after an early exit it identifies the absent view.
    int id;
    // Eight lookups from common_title_bar to vip_view. If no_vip_text and vip_time_text were both
    // absent, the error would name no_vip_text, because the block ends at the first miss.
    missingId: {
      id = R.id.common_title_bar;
      TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.no_vip_text;
      TextView noVipText = ViewBindings.findChildViewById(rootView, id);
      if (noVipText == null) {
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

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_time_text;
      TextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      id = R.id.vip_time_title_text;
      TextView vipTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTitleText == null) {
        break missingId;
      }

      id = R.id.vip_view;
      ImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and otherwise ClassCastException
      // is thrown here.
      return new ActivityVipMineStudentBinding((LinearLayout) rootView, commonTitleBar, noVipText,
          userHeadImage, userNameText, vipImage, vipTimeText, vipTimeTitleText, vipView);
    }
    // Uses the resources of the root view to turn the failing id into a name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
