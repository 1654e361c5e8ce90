/*
 * Binds the student VIP layout: bind resolves twelve child views by id under a LinearLayout root,
 * and the constructor stores them in public final fields. They include a RecyclerView, a custom
 * title bar, a circular user image, two image views and seven text views. The inflate overloads
 * inflate the layout and hand the root to bind, the only place instances are created. The first
 * lookup that returns null stops the search and is reported through a NullPointerException naming
 * its id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStudentVipBinding implements ViewBinding {
  /**
   * Held with its concrete LinearLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and set once by the constructor after all lookups succeeded, so none
   * is null on a constructed binding.
   */
  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final TransparentTitleBar commonTitleBar;

  @NonNull
  public final TextView noVipText;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipCodeOpenText;

  @NonNull
  public final TextView vipDescText;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final TextView vipTimeTitleText;

  @NonNull
  public final ImageView vipView;

  /**
   * Private, so instances come only from bind. Arguments are positional and several share the
   * TextView type, so the call in bind must keep this order or views end up in the wrong fields
   * without a compile error.
   */
  private ActivityStudentVipBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allRecyclerView, @NonNull TransparentTitleBar commonTitleBar,
      @NonNull TextView noVipText, @NonNull TextView openVipText,
      @NonNull CircleImageView userHeadImage, @NonNull TextView userNameText,
      @NonNull TextView vipCodeOpenText, @NonNull TextView vipDescText,
      @NonNull ImageView vipImage, @NonNull TextView vipTimeText, @NonNull TextView vipTimeTitleText,
      @NonNull ImageView vipView) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.commonTitleBar = commonTitleBar;
    this.noVipText = noVipText;
    this.openVipText = openVipText;
    this.userHeadImage = userHeadImage;
    this.userNameText = userNameText;
    this.vipCodeOpenText = vipCodeOpenText;
    this.vipDescText = vipDescText;
    this.vipImage = vipImage;
    this.vipTimeText = vipTimeText;
    this.vipTimeTitleText = vipTimeTitleText;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against; use
    // the three-argument form for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_vip, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly;
    // otherwise a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_recycler_view;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but an unrelated class throws ClassCastException rather than taking the break.
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.open_vip_text;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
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

      id = R.id.vip_code_open_text;
      TextView vipCodeOpenText = ViewBindings.findChildViewById(rootView, id);
      if (vipCodeOpenText == null) {
        break missingId;
      }

      id = R.id.vip_desc_text;
      TextView vipDescText = ViewBindings.findChildViewById(rootView, id);
      if (vipDescText == null) {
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

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityStudentVipBinding((LinearLayout) rootView, allRecyclerView, commonTitleBar,
          noVipText, openVipText, userHeadImage, userNameText, vipCodeOpenText, vipDescText,
          vipImage, vipTimeText, vipTimeTitleText, vipView);
    }
    // Control gets here only through a break, so id still holds the first id whose lookup failed.
    // For example, with both open_vip_text and vip_view absent, open_vip_text is checked earlier
    // and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
