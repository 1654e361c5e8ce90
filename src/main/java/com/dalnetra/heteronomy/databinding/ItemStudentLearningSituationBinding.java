/*
 * Wraps the view tree of item_student_learning_situation, a ConstraintLayout root with eleven
 * required children. These are text fields, a head image, a sex image and a flag view. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all are found. Otherwise it throws naming the
 * first id that was not found. The fields are final and set once, so an instance stays tied to the
 * one view tree it was bound to.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudentLearningSituationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atSchoolText;

  @NonNull
  public final TextView contactTeacherText;

  @NonNull
  public final TextView modeNameText;

  @NonNull
  public final TextView onlineStatusText;

  @NonNull
  public final TextView scheduleText;

  /**
   * Typed as plain View, so the layout may use any view class under sex_flag_view without breaking
   * bind.
   */
  @NonNull
  public final View sexFlagView;

  @NonNull
  public final ImageView sexImage;

  /**
   * findChildViewById is generic, so the cast to CircleImageView happens at assignment. A layout
   * element of another class under student_head_image fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final CircleImageView studentHeadImage;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView whiteListText;

  private ItemStudentLearningSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atSchoolText, @NonNull TextView contactTeacherText,
      @NonNull TextView modeNameText, @NonNull TextView onlineStatusText,
      @NonNull TextView scheduleText, @NonNull View sexFlagView, @NonNull ImageView sexImage,
      @NonNull CircleImageView studentHeadImage, @NonNull TextView studentNameText,
      @NonNull TextView teacherNameText, @NonNull TextView whiteListText) {
    this.rootView = rootView;
    this.atSchoolText = atSchoolText;
    this.contactTeacherText = contactTeacherText;
    this.modeNameText = modeNameText;
    this.onlineStatusText = onlineStatusText;
    this.scheduleText = scheduleText;
    this.sexFlagView = sexFlagView;
    this.sexImage = sexImage;
    this.studentHeadImage = studentHeadImage;
    this.studentNameText = studentNameText;
    this.teacherNameText = teacherNameText;
    this.whiteListText = whiteListText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentLearningSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, so its layout_
    // attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentLearningSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so root is always the inflated view. It is attached below
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_student_learning_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentLearningSituationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, which reads the
    // last value written to id. The order of the lookups below decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.at_school_text;
      TextView atSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (atSchoolText == null) {
        break missingId;
      }

      id = R.id.contact_teacher_text;
      TextView contactTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacherText == null) {
        break missingId;
      }

      id = R.id.mode_name_text;
      TextView modeNameText = ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.online_status_text;
      TextView onlineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusText == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.sex_flag_view;
      View sexFlagView = ViewBindings.findChildViewById(rootView, id);
      if (sexFlagView == null) {
        break missingId;
      }

      id = R.id.sex_image;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.student_head_image;
      CircleImageView studentHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (studentHeadImage == null) {
        break missingId;
      }

      id = R.id.student_name_text;
      TextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.teacher_name_text;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.white_list_text;
      TextView whiteListText = ViewBindings.findChildViewById(rootView, id);
      if (whiteListText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Adding a view means a new field,
      // constructor parameter, assignment and lookup step, all kept in that order.
      return new ItemStudentLearningSituationBinding((ConstraintLayout) rootView, atSchoolText,
          contactTeacherText, modeNameText, onlineStatusText, scheduleText, sexFlagView, sexImage,
          studentHeadImage, studentNameText, teacherNameText, whiteListText);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the layout
    // id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
