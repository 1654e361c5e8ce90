/*
 * Binds the item_student_teacher layout: a ConstraintLayout root with eleven required children. It
 * has the same ids and view types as the learning-situation binding, except that parent_name_text
 * replaces teacher_name_text. Either inflate overload ends in bind, which walks the ids in a fixed
 * order and returns a fully populated instance or throws naming the first missing id. The public
 * final fields give callers direct access with no further findViewById calls.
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

public final class ItemStudentTeacherBinding implements ViewBinding {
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
  public final TextView parentNameText;

  @NonNull
  public final TextView scheduleText;

  /**
   * Declared as plain View, so any widget class placed under sex_flag_view is accepted.
   */
  @NonNull
  public final View sexFlagView;

  @NonNull
  public final ImageView sexImage;

  /**
   * Must be a CircleImageView or subclass in the layout. Another class under this id fails the
   * assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView studentHeadImage;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView whiteListText;

  private ItemStudentTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atSchoolText, @NonNull TextView contactTeacherText,
      @NonNull TextView modeNameText, @NonNull TextView onlineStatusText,
      @NonNull TextView parentNameText, @NonNull TextView scheduleText, @NonNull View sexFlagView,
      @NonNull ImageView sexImage, @NonNull CircleImageView studentHeadImage,
      @NonNull TextView studentNameText, @NonNull TextView whiteListText) {
    this.rootView = rootView;
    this.atSchoolText = atSchoolText;
    this.contactTeacherText = contactTeacherText;
    this.modeNameText = modeNameText;
    this.onlineStatusText = onlineStatusText;
    this.parentNameText = parentNameText;
    this.scheduleText = scheduleText;
    this.sexFlagView = sexFlagView;
    this.sexImage = sexImage;
    this.studentHeadImage = studentHeadImage;
    this.studentNameText = studentNameText;
    this.whiteListText = whiteListText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. This way root stays the inflated item view
    // even when attaching, which is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. The break then leaves id pointing at the view that was not
    // found, and the code after the block turns it into the exception message.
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

      // This lookup is what sets this layout apart from item_student_learning_situation, which has
      // teacher_name_text at the matching place.
      id = R.id.parent_name_text;
      TextView parentNameText = ViewBindings.findChildViewById(rootView, id);
      if (parentNameText == null) {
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

      id = R.id.white_list_text;
      TextView whiteListText = ViewBindings.findChildViewById(rootView, id);
      if (whiteListText == null) {
        break missingId;
      }

      // Arguments match the constructor order. Adding or removing a view means changing the field,
      // constructor, assignment and lookup together.
      return new ItemStudentTeacherBinding((ConstraintLayout) rootView, atSchoolText,
          contactTeacherText, modeNameText, onlineStatusText, parentNameText, scheduleText,
          sexFlagView, sexImage, studentHeadImage, studentNameText, whiteListText);
    }
    // getResourceName gives the readable id name for the message. A NullPointerException is thrown
    // whatever the cause of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
