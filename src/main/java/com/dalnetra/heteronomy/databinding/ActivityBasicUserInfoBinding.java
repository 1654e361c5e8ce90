/*
 * Binds the activity_basic_user_info layout, a ConstraintLayout holding fourteen named children:
 * the ImageViews addImage and headImage, the EditText nickNameText, a Barrier, and TextViews for
 * the remaining ids. inflate produces the tree and bind resolves all fourteen ids in alphabetical
 * order, stopping at the first that is absent. A returned binding therefore holds every child,
 * while a failed bind throws and keeps none of the views it had found.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBasicUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  /**
   * A Barrier is a ConstraintLayout helper that positions against a group of views; it is bound
   * like any child and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView birthdayDayText;

  @NonNull
  public final TextView birthdayMonthText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayYearText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headText;

  @NonNull
  public final TextView lastPageText;

  @NonNull
  public final TextView nameText;

  /**
   * nickNameText is the one EditText here, so callers can read typed input from it; every other
   * child is a TextView, ImageView or the Barrier.
   */
  @NonNull
  public final EditText nickNameText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView sexChooseText;

  @NonNull
  public final TextView sexText;

  /**
   * Takes every child already resolved; only bind calls it, after all fourteen lookups have
   * returned non-null.
   */
  private ActivityBasicUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull Barrier barrier, @NonNull TextView birthdayDayText,
      @NonNull TextView birthdayMonthText, @NonNull TextView birthdayText,
      @NonNull TextView birthdayYearText, @NonNull ImageView headImage,
      @NonNull TextView headText, @NonNull TextView lastPageText, @NonNull TextView nameText,
      @NonNull EditText nickNameText, @NonNull TextView registerText,
      @NonNull TextView sexChooseText, @NonNull TextView sexText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.barrier = barrier;
    this.birthdayDayText = birthdayDayText;
    this.birthdayMonthText = birthdayMonthText;
    this.birthdayText = birthdayText;
    this.birthdayYearText = birthdayYearText;
    this.headImage = headImage;
    this.headText = headText;
    this.lastPageText = lastPageText;
    this.nameText = nameText;
    this.nickNameText = nickNameText;
    this.registerText = registerText;
    this.sexChooseText = sexChooseText;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_basic_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so at a break id is the first failure: with
    // headImage missing, the six earlier lookups succeed and id is R.id.headImage at the throw.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.birthdayDayText;
      TextView birthdayDayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDayText == null) {
        break missingId;
      }

      id = R.id.birthdayMonthText;
      TextView birthdayMonthText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMonthText == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthdayYearText;
      TextView birthdayYearText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayYearText == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.lastPageText;
      TextView lastPageText = ViewBindings.findChildViewById(rootView, id);
      if (lastPageText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nickNameText;
      // The EditText type is enforced by the cast on assignment; a plain TextView with this id
      // would throw ClassCastException, not the missing-id error.
      EditText nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.sexChooseText;
      TextView sexChooseText = ViewBindings.findChildViewById(rootView, id);
      if (sexChooseText == null) {
        break missingId;
      }

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast requires a
      // ConstraintLayout root element.
      return new ActivityBasicUserInfoBinding((ConstraintLayout) rootView, addImage, barrier,
          birthdayDayText, birthdayMonthText, birthdayText, birthdayYearText, headImage, headText,
          lastPageText, nameText, nickNameText, registerText, sexChooseText, sexText);
    }
    // Converts the leftover id to its full resource name so the message says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
