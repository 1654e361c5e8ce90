/*
 * Binds the twelve child views of the header_student_detail layout to final public fields: eleven
 * MineProfileItemView rows and one CircleImageView. inflate inflates the layout detached, attaches
 * it to the parent on request and passes the root to bind. bind checks each id in a fixed order
 * and either builds the binding from all twelve views or throws, naming the first missing id. The
 * root must be a LinearLayout, since both getRoot and bind treat it as one.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderStudentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other MineProfileItemView fields, this is cast from the view found under its id, so
   * the layout must use that class or a subclass of it there.
   */
  @NonNull
  public final MineProfileItemView birthdayLayout;

  @NonNull
  public final MineProfileItemView clazzLayout;

  @NonNull
  public final MineProfileItemView gradeLayout;

  /**
   * The only field that is not a MineProfileItemView. Its cast in bind requires a CircleImageView
   * from the hdodenhof circleimageview library under head_image.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final MineProfileItemView modeLayout;

  @NonNull
  public final MineProfileItemView nameLayout;

  @NonNull
  public final MineProfileItemView phoneLayout;

  @NonNull
  public final MineProfileItemView schoolLayout;

  @NonNull
  public final MineProfileItemView sexLayout;

  @NonNull
  public final MineProfileItemView teacherNameLayout;

  @NonNull
  public final MineProfileItemView teacherPhoneLayout;

  @NonNull
  public final MineProfileItemView vipTimeLayout;

  /**
   * Private, and called only from bind with views that are already null-checked, so no field of a
   * constructed binding is ever null.
   */
  private HeaderStudentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MineProfileItemView birthdayLayout, @NonNull MineProfileItemView clazzLayout,
      @NonNull MineProfileItemView gradeLayout, @NonNull CircleImageView headImage,
      @NonNull MineProfileItemView modeLayout, @NonNull MineProfileItemView nameLayout,
      @NonNull MineProfileItemView phoneLayout, @NonNull MineProfileItemView schoolLayout,
      @NonNull MineProfileItemView sexLayout, @NonNull MineProfileItemView teacherNameLayout,
      @NonNull MineProfileItemView teacherPhoneLayout, @NonNull MineProfileItemView vipTimeLayout) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.clazzLayout = clazzLayout;
    this.gradeLayout = gradeLayout;
    this.headImage = headImage;
    this.modeLayout = modeLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.schoolLayout = schoolLayout;
    this.sexLayout = sexLayout;
    this.teacherNameLayout = teacherNameLayout;
    this.teacherPhoneLayout = teacherPhoneLayout;
    this.vipTimeLayout = vipTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. The explicit
    // addView below does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_student_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudentDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // With twelve sequential lookups, only the first gap is reported. If clazz_layout and
    // vip_time_layout are both absent, the exception names clazz_layout.
    missingId: {
      id = R.id.birthday_layout;
      MineProfileItemView birthdayLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.clazz_layout;
      MineProfileItemView clazzLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (clazzLayout == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      MineProfileItemView gradeLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      // If the view under head_image is not a CircleImageView, this cast throws ClassCastException
      // rather than the missing-view exception.
      CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      MineProfileItemView modeLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      MineProfileItemView nameLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      MineProfileItemView phoneLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.school_layout;
      MineProfileItemView schoolLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      MineProfileItemView sexLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name_layout;
      MineProfileItemView teacherNameLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLayout == null) {
        break missingId;
      }

      id = R.id.teacher_phone_layout;
      MineProfileItemView teacherPhoneLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (teacherPhoneLayout == null) {
        break missingId;
      }

      id = R.id.vip_time_layout;
      MineProfileItemView vipTimeLayout =
          (MineProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (vipTimeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must itself be a LinearLayout for
      // this cast to pass.
      return new HeaderStudentDetailBinding((LinearLayout) rootView, birthdayLayout, clazzLayout,
          gradeLayout, headImage, modeLayout, nameLayout, phoneLayout, schoolLayout, sexLayout,
          teacherNameLayout, teacherPhoneLayout, vipTimeLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, for
    // example one ending in id/clazz_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
