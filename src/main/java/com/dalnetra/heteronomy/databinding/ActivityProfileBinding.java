/*
 * Creates a typed view holder for the activity_profile layout, whose root is a NestedScrollView,
 * not a LinearLayout. It holds twenty-one required children: fifteen MineProfileItemView rows,
 * four LinearLayouts, a TextView and a CircleImageView. inflate builds the view tree and
 * optionally attaches it, then passes the root to bind, which finds each child by id in a fixed
 * order. Only when all twenty-one are found does bind call the private constructor. The first
 * missing id ends the search with a NullPointerException that gives its resource name. Callers
 * then read the public final fields and getRoot; nothing is reassigned after construction.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container directly, without a cast by
   * the caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final MineProfileItemView alipayLayout;

  @NonNull
  public final MineProfileItemView birthdayLayout;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final MineProfileItemView gradeLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final MineProfileItemView idLayout;

  @NonNull
  public final MineProfileItemView nicknameLayout;

  @NonNull
  public final MineProfileItemView parentLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final MineProfileItemView phoneLayout;

  @NonNull
  public final MineProfileItemView rePasswordLayout;

  @NonNull
  public final MineProfileItemView readModeLayout;

  @NonNull
  public final MineProfileItemView realNameLayout;

  @NonNull
  public final MineProfileItemView schoolLayout;

  @NonNull
  public final MineProfileItemView settingLayout;

  @NonNull
  public final LinearLayout settingMainLayout;

  @NonNull
  public final MineProfileItemView sexLayout;

  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final MineProfileItemView studentPhoneLayout;

  @NonNull
  public final MineProfileItemView weChatLayout;

  /**
   * Twenty-one children plus the root; bind passes them in the same order as the field
   * declarations, so adding a view means extending the fields, this parameter list, the
   * assignments and the bind call together.
   */
  private ActivityProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout accountLayout, @NonNull MineProfileItemView alipayLayout,
      @NonNull MineProfileItemView birthdayLayout, @NonNull TextView exitText,
      @NonNull MineProfileItemView gradeLayout, @NonNull CircleImageView headImage,
      @NonNull MineProfileItemView idLayout, @NonNull MineProfileItemView nicknameLayout,
      @NonNull MineProfileItemView parentLayout, @NonNull LinearLayout payLayout,
      @NonNull MineProfileItemView phoneLayout, @NonNull MineProfileItemView rePasswordLayout,
      @NonNull MineProfileItemView readModeLayout, @NonNull MineProfileItemView realNameLayout,
      @NonNull MineProfileItemView schoolLayout, @NonNull MineProfileItemView settingLayout,
      @NonNull LinearLayout settingMainLayout, @NonNull MineProfileItemView sexLayout,
      @NonNull LinearLayout studentLayout, @NonNull MineProfileItemView studentPhoneLayout,
      @NonNull MineProfileItemView weChatLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.alipayLayout = alipayLayout;
    this.birthdayLayout = birthdayLayout;
    this.exitText = exitText;
    this.gradeLayout = gradeLayout;
    this.headImage = headImage;
    this.idLayout = idLayout;
    this.nicknameLayout = nicknameLayout;
    this.parentLayout = parentLayout;
    this.payLayout = payLayout;
    this.phoneLayout = phoneLayout;
    this.rePasswordLayout = rePasswordLayout;
    this.readModeLayout = readModeLayout;
    this.realNameLayout = realNameLayout;
    this.schoolLayout = schoolLayout;
    this.settingLayout = settingLayout;
    this.settingMainLayout = settingMainLayout;
    this.sexLayout = sexLayout;
    this.studentLayout = studentLayout;
    this.studentPhoneLayout = studentPhoneLayout;
    this.weChatLayout = weChatLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the object bind received; after inflate with attachToParent true this is the child
    // added to parent.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the return value is the NestedScrollView root rather than
    // parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and id is reassigned before each one. The first null breaks
    // out of the block with id still naming that view, so the throw below reports exactly that
    // view. For example, if account_layout and pay_layout are both absent, only account_layout is
    // reported, because the search stops at the first failure. Keep the assignment before each
    // lookup; otherwise the message would name the wrong view.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      MineProfileItemView alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      MineProfileItemView birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      MineProfileItemView gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.id_layout;
      MineProfileItemView idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      MineProfileItemView nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      MineProfileItemView parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      MineProfileItemView phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.re_password_layout;
      MineProfileItemView rePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordLayout == null) {
        break missingId;
      }

      id = R.id.read_mode_layout;
      MineProfileItemView readModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (readModeLayout == null) {
        break missingId;
      }

      id = R.id.real_name_layout;
      MineProfileItemView realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.school_layout;
      MineProfileItemView schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      MineProfileItemView settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_main_layout;
      LinearLayout settingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingMainLayout == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      MineProfileItemView sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.student_layout;
      LinearLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.student_phone_layout;
      MineProfileItemView studentPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentPhoneLayout == null) {
        break missingId;
      }

      // The last required lookup; passing it is the only path to the constructor call.
      id = R.id.we_chat_layout;
      MineProfileItemView weChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (weChatLayout == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView; a LinearLayout root here would
      // throw ClassCastException even if every child was found.
      return new ActivityProfileBinding((NestedScrollView) rootView, accountLayout, alipayLayout,
          birthdayLayout, exitText, gradeLayout, headImage, idLayout, nicknameLayout, parentLayout,
          payLayout, phoneLayout, rePasswordLayout, readModeLayout, realNameLayout, schoolLayout,
          settingLayout, settingMainLayout, sexLayout, studentLayout, studentPhoneLayout,
          weChatLayout);
    }
    // Resolves the integer id to a package:type/entry name so the exception shows which view is
    // missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
