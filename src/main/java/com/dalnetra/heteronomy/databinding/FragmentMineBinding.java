/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each required view
 * by id in a fixed order and passes them all to the private constructor. A binding is only
 * produced when every lookup succeeds; if any id is absent, bind throws instead. Since every field
 * is final, the references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineSettingItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. Instances come only
 * from bind, because the constructor is private. Each public field therefore holds a view that
 * bind has already checked.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts its argument to that class. It is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MineSettingItemView aboutUsLayout;

  @NonNull
  public final MineSettingItemView bindStudentLayout;

  @NonNull
  public final TextView buyDistributorText;

  @NonNull
  public final TextView buyDistributorsDesc1;

  /**
   * Typed LinearLayout, unlike buyDistributorsDesc1, which is a TextView. bind looks it up with
   * this same type, so a change of type must be made in both places.
   */
  @NonNull
  public final LinearLayout buyDistributorsDesc2;

  @NonNull
  public final MineSettingItemView changeBgLayout;

  @NonNull
  public final TextView classText;

  @NonNull
  public final MineSettingItemView commissionLayout;

  @NonNull
  public final TextView contractNumberText;

  @NonNull
  public final MineSettingItemView customerServiceLayout;

  @NonNull
  public final ImageView distributorFlagImage;

  @NonNull
  public final TextView distributorFlagText;

  /**
   * A ConstraintLayout container, as is myDistributorLayout. bind checks only that the id exists,
   * not what the container holds.
   */
  @NonNull
  public final ConstraintLayout distributorLayout;

  @NonNull
  public final MineSettingItemView documentLayout;

  @NonNull
  public final MineSettingItemView feedbackLayout;

  /**
   * CircleImageView comes from the de.hdodenhof library and is an ImageView subclass that draws
   * its content clipped to a circle.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelTitleText;

  @NonNull
  public final MineSettingItemView myCustomerLayout;

  @NonNull
  public final ConstraintLayout myDistributorLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MineSettingItemView noticeLayout;

  @NonNull
  public final MineSettingItemView promotionCodeLayout;

  @NonNull
  public final MineSettingItemView qqLayout;

  @NonNull
  public final MineSettingItemView ridUnInstallLayout;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final MineSettingItemView scheduleLayout;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final MineSettingItemView specialLayout;

  @NonNull
  public final MineSettingItemView tomatoSettingLayout;

  @NonNull
  public final ImageView userVipImage;

  /**
   * Typed as plain View, as are view2 and view3, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final MineSettingItemView videoLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final MineSettingItemView vipLayout;

  @NonNull
  public final MineSettingItemView whiteAppLayout;

  /**
   * The only caller is bind, which passes the views in the same order as the fields are declared.
   * When a view is added or removed, this parameter list and the call in bind must change
   * together, or arguments of the same type could silently swap.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull MineSettingItemView aboutUsLayout, @NonNull MineSettingItemView bindStudentLayout,
      @NonNull TextView buyDistributorText, @NonNull TextView buyDistributorsDesc1,
      @NonNull LinearLayout buyDistributorsDesc2, @NonNull MineSettingItemView changeBgLayout,
      @NonNull TextView classText, @NonNull MineSettingItemView commissionLayout,
      @NonNull TextView contractNumberText,
      @NonNull MineSettingItemView customerServiceLayout,
      @NonNull ImageView distributorFlagImage, @NonNull TextView distributorFlagText,
      @NonNull ConstraintLayout distributorLayout, @NonNull MineSettingItemView documentLayout,
      @NonNull MineSettingItemView feedbackLayout, @NonNull CircleImageView headImage,
      @NonNull TextView idText, @NonNull TextView levelTitleText,
      @NonNull MineSettingItemView myCustomerLayout,
      @NonNull ConstraintLayout myDistributorLayout, @NonNull TextView nameText,
      @NonNull MineSettingItemView noticeLayout,
      @NonNull MineSettingItemView promotionCodeLayout, @NonNull MineSettingItemView qqLayout,
      @NonNull MineSettingItemView ridUnInstallLayout, @NonNull ImageView scanImage,
      @NonNull MineSettingItemView scheduleLayout, @NonNull TextView schoolText,
      @NonNull ImageView settingImage, @NonNull ImageView shareImage,
      @NonNull MineSettingItemView specialLayout,
      @NonNull MineSettingItemView tomatoSettingLayout, @NonNull ImageView userVipImage,
      @NonNull View v1, @NonNull MineSettingItemView videoLayout, @NonNull View view2,
      @NonNull View view3, @NonNull MineSettingItemView vipLayout,
      @NonNull MineSettingItemView whiteAppLayout) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // tested every lookup first.
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.bindStudentLayout = bindStudentLayout;
    this.buyDistributorText = buyDistributorText;
    this.buyDistributorsDesc1 = buyDistributorsDesc1;
    this.buyDistributorsDesc2 = buyDistributorsDesc2;
    this.changeBgLayout = changeBgLayout;
    this.classText = classText;
    this.commissionLayout = commissionLayout;
    this.contractNumberText = contractNumberText;
    this.customerServiceLayout = customerServiceLayout;
    this.distributorFlagImage = distributorFlagImage;
    this.distributorFlagText = distributorFlagText;
    this.distributorLayout = distributorLayout;
    this.documentLayout = documentLayout;
    this.feedbackLayout = feedbackLayout;
    this.headImage = headImage;
    this.idText = idText;
    this.levelTitleText = levelTitleText;
    this.myCustomerLayout = myCustomerLayout;
    this.myDistributorLayout = myDistributorLayout;
    this.nameText = nameText;
    this.noticeLayout = noticeLayout;
    this.promotionCodeLayout = promotionCodeLayout;
    this.qqLayout = qqLayout;
    this.ridUnInstallLayout = ridUnInstallLayout;
    this.scanImage = scanImage;
    this.scheduleLayout = scheduleLayout;
    this.schoolText = schoolText;
    this.settingImage = settingImage;
    this.shareImage = shareImage;
    this.specialLayout = specialLayout;
    this.tomatoSettingLayout = tomatoSettingLayout;
    this.userVipImage = userVipImage;
    this.v1 = v1;
    this.videoLayout = videoLayout;
    this.view2 = view2;
    this.view3 = view3;
    this.vipLayout = vipLayout;
    this.whiteAppLayout = whiteAppLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object on every call, namely the view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is attached nowhere, and the caller must add it to a
    // hierarchy itself. Without a parent, the inflater also creates no layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The inflater then uses parent only to build the root's
    // layout parameters, and returns the inflated view rather than parent. The attach happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block. Success returns from inside it, so the
    // code after the block runs only after a break.
    missingId: {
      // The lookup order decides which id is reported. For example, if both about_us_layout and
      // white_app_layout are absent, the message names about_us_layout, because it is checked
      // first.
      id = R.id.about_us_layout;
      // findChildViewById returns null when the id is not found under the root. Its generic result
      // is cast to the local variable's type. A view with the right id but a different class
      // therefore throws ClassCastException here, rather than taking the missing-view path.
      MineSettingItemView aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.bind_student_layout;
      MineSettingItemView bindStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindStudentLayout == null) {
        break missingId;
      }

      id = R.id.buy_distributor_text;
      TextView buyDistributorText = ViewBindings.findChildViewById(rootView, id);
      if (buyDistributorText == null) {
        break missingId;
      }

      id = R.id.buy_distributors_desc_1;
      TextView buyDistributorsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (buyDistributorsDesc1 == null) {
        break missingId;
      }

      id = R.id.buy_distributors_desc_2;
      LinearLayout buyDistributorsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (buyDistributorsDesc2 == null) {
        break missingId;
      }

      id = R.id.change_bg_layout;
      MineSettingItemView changeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeBgLayout == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      MineSettingItemView commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.contract_number_text;
      TextView contractNumberText = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberText == null) {
        break missingId;
      }

      id = R.id.customer_service_layout;
      MineSettingItemView customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.distributor_flag_image;
      ImageView distributorFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (distributorFlagImage == null) {
        break missingId;
      }

      id = R.id.distributor_flag_text;
      TextView distributorFlagText = ViewBindings.findChildViewById(rootView, id);
      if (distributorFlagText == null) {
        break missingId;
      }

      id = R.id.distributor_layout;
      ConstraintLayout distributorLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributorLayout == null) {
        break missingId;
      }

      id = R.id.document_layout;
      MineSettingItemView documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      MineSettingItemView feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.level_title_text;
      TextView levelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleText == null) {
        break missingId;
      }

      id = R.id.my_customer_layout;
      MineSettingItemView myCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCustomerLayout == null) {
        break missingId;
      }

      id = R.id.my_distributor_layout;
      ConstraintLayout myDistributorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDistributorLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      MineSettingItemView noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.promotion_code_layout;
      MineSettingItemView promotionCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionCodeLayout == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      MineSettingItemView qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.rid_un_install_layout;
      MineSettingItemView ridUnInstallLayout = ViewBindings.findChildViewById(rootView, id);
      if (ridUnInstallLayout == null) {
        break missingId;
      }

      id = R.id.scan_image;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      MineSettingItemView scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.school_text;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.setting_image;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.special_layout;
      MineSettingItemView specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.tomato_setting_layout;
      MineSettingItemView tomatoSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomatoSettingLayout == null) {
        break missingId;
      }

      id = R.id.user_vip_image;
      ImageView userVipImage = ViewBindings.findChildViewById(rootView, id);
      if (userVipImage == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.video_layout;
      MineSettingItemView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      MineSettingItemView vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local variable handed to the constructor is
      // non-null.
      id = R.id.white_app_layout;
      MineSettingItemView whiteAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteAppLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound tree's root is not a
      // NestedScrollView. The arguments must follow the constructor's parameter order exactly.
      return new FragmentMineBinding((NestedScrollView) rootView, aboutUsLayout, bindStudentLayout,
          buyDistributorText, buyDistributorsDesc1, buyDistributorsDesc2, changeBgLayout, classText,
          commissionLayout, contractNumberText, customerServiceLayout, distributorFlagImage,
          distributorFlagText, distributorLayout, documentLayout, feedbackLayout, headImage, idText,
          levelTitleText, myCustomerLayout, myDistributorLayout, nameText, noticeLayout,
          promotionCodeLayout, qqLayout, ridUnInstallLayout, scanImage, scheduleLayout, schoolText,
          settingImage, shareImage, specialLayout, tomatoSettingLayout, userVipImage, v1,
          videoLayout, view2, view3, vipLayout, whiteAppLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message would read, for example, "Missing required view with ID:
    // com.dalnetra.heteronomy:id/about_us_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
