/*
 * Binds the item_teacher_teacher layout: a ConstraintLayout root with three ImageViews, two
 * TextViews, a CircleImageView and a plain View. Both inflate overloads inflate that layout and
 * call bind. bind looks up all eight children by id in order and either returns a binding with
 * every field set or throws naming the first missing id. The fields are final, so one instance
 * serves one inflated tree.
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

public final class ItemTeacherTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, and bound from edit_text. The item_student_leave binding reads the same id
   * as a TextView; each binding searches only its own root, so the two do not conflict.
   */
  @NonNull
  public final ImageView editText;

  @NonNull
  public final TextView jobNameText;

  @NonNull
  public final TextView mainTeacherText;

  /**
   * Plain View, so any widget class under sex_flag_view satisfies bind.
   */
  @NonNull
  public final View sexFlagView;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final CircleImageView teacherHeadImage;

  @NonNull
  public final TextView teacherNameText;

  /**
   * Also typed as ImageView. A caller treating it as a TextView would not compile against this
   * field.
   */
  @NonNull
  public final ImageView unbindText;

  private ItemTeacherTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editText,
      @NonNull TextView jobNameText, @NonNull TextView mainTeacherText, @NonNull View sexFlagView,
      @NonNull ImageView sexImage, @NonNull CircleImageView teacherHeadImage,
      @NonNull TextView teacherNameText, @NonNull ImageView unbindText) {
    this.rootView = rootView;
    this.editText = editText;
    this.jobNameText = jobNameText;
    this.mainTeacherText = mainTeacherText;
    this.sexFlagView = sexFlagView;
    this.sexImage = sexImage;
    this.teacherHeadImage = teacherHeadImage;
    this.teacherNameText = teacherNameText;
    this.unbindText = unbindText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated item is what gets bound. Attaching
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. The first null breaks out with id naming that
    // view, and the code after the block builds the exception message from it.
    missingId: {
      id = R.id.edit_text;
      ImageView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.job_name_text;
      TextView jobNameText = ViewBindings.findChildViewById(rootView, id);
      if (jobNameText == null) {
        break missingId;
      }

      id = R.id.main_teacher_text;
      TextView mainTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (mainTeacherText == null) {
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

      id = R.id.teacher_head_image;
      CircleImageView teacherHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadImage == null) {
        break missingId;
      }

      id = R.id.teacher_name_text;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.unbind_text;
      ImageView unbindText = ViewBindings.findChildViewById(rootView, id);
      if (unbindText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast fails with ClassCastException
      // unless the bound root is a ConstraintLayout.
      return new ItemTeacherTeacherBinding((ConstraintLayout) rootView, editText, jobNameText,
          mainTeacherText, sexFlagView, sexImage, teacherHeadImage, teacherNameText, unbindText);
    }
    // The resource name of the missing id goes into the NullPointerException message, e.g.
    // job_name_text when it is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
