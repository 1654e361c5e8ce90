/*
 * Binds the student information layout: bind looks up fifteen child views by id under a
 * LinearLayout root, and the constructor stores them in public final fields. Most of them are
 * MineProfileItemView rows, alongside two text views, a circular head image and a RecyclerView.
 * The inflate overloads inflate the layout and delegate to bind, so all three entry points share
 * one lookup path. Lookups run in a fixed order inside a labeled block; the first id that resolves
 * to null ends the search and is reported in a NullPointerException, and no instance is built
 * unless every lookup succeeds.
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

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.MineProfileItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStudentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and assigned once in the constructor, which bind calls only after
   * every lookup returned non-null, so none is null on a constructed binding.
   */
  @NonNull
  public final TextView appParentText;

  @NonNull
  public final MineProfileItemView birthdayLayout;

  @NonNull
  public final MineProfileItemView clazzLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final MineProfileItemView gradeLayout;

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
  public final RecyclerView studentParentRecyclerView;

  @NonNull
  public final MineProfileItemView teacherNameLayout;

  @NonNull
  public final MineProfileItemView teacherPhoneLayout;

  @NonNull
  public final MineProfileItemView vipTimeLayout;

  /**
   * Private, so instances come only from bind. Arguments are positional and many adjacent ones
   * share the MineProfileItemView type, so the call in bind must keep this exact order or views
   * land in the wrong fields without a compile error.
   */
  private ActivityStudentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appParentText, @NonNull MineProfileItemView birthdayLayout,
      @NonNull MineProfileItemView clazzLayout, @NonNull TextView deleteText,
      @NonNull MineProfileItemView gradeLayout, @NonNull CircleImageView headImage,
      @NonNull MineProfileItemView modeLayout, @NonNull MineProfileItemView nameLayout,
      @NonNull MineProfileItemView phoneLayout, @NonNull MineProfileItemView schoolLayout,
      @NonNull MineProfileItemView sexLayout, @NonNull RecyclerView studentParentRecyclerView,
      @NonNull MineProfileItemView teacherNameLayout,
      @NonNull MineProfileItemView teacherPhoneLayout, @NonNull MineProfileItemView vipTimeLayout) {
    this.rootView = rootView;
    this.appParentText = appParentText;
    this.birthdayLayout = birthdayLayout;
    this.clazzLayout = clazzLayout;
    this.deleteText = deleteText;
    this.gradeLayout = gradeLayout;
    this.headImage = headImage;
    this.modeLayout = modeLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.schoolLayout = schoolLayout;
    this.sexLayout = sexLayout;
    this.studentParentRecyclerView = studentParentRecyclerView;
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
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against; use
    // the three-argument form when the view is headed for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_info, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly; a null
    // parent here fails with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_parent_text;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but an unrelated class throws ClassCastException instead of taking the break.
      TextView appParentText = ViewBindings.findChildViewById(rootView, id);
      if (appParentText == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      MineProfileItemView birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.clazz_layout;
      MineProfileItemView clazzLayout = ViewBindings.findChildViewById(rootView, id);
      if (clazzLayout == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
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

      id = R.id.mode_layout;
      MineProfileItemView modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      MineProfileItemView nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      MineProfileItemView phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.school_layout;
      MineProfileItemView schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      MineProfileItemView sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.student_parent_recycler_view;
      // The RecyclerView is bound as found; this class sets no adapter or layout manager on it.
      RecyclerView studentParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.teacher_name_layout;
      MineProfileItemView teacherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLayout == null) {
        break missingId;
      }

      id = R.id.teacher_phone_layout;
      MineProfileItemView teacherPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherPhoneLayout == null) {
        break missingId;
      }

      id = R.id.vip_time_layout;
      MineProfileItemView vipTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityStudentInfoBinding((LinearLayout) rootView, appParentText, birthdayLayout,
          clazzLayout, deleteText, gradeLayout, headImage, modeLayout, nameLayout, phoneLayout,
          schoolLayout, sexLayout, studentParentRecyclerView, teacherNameLayout, teacherPhoneLayout,
          vipTimeLayout);
    }
    // Control gets here only through a break, so id still holds the first id whose lookup failed.
    // For example, with both delete_text and vip_time_layout absent, delete_text is checked
    // earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
