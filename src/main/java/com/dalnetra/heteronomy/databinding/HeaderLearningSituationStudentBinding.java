/*
 * Binds the header_learning_situation_student layout and exposes each of its children as a typed
 * final field. The ConstraintLayout root holds TextView, StudentStatusView, LineTitleView,
 * ImageView, CircleImageView, Banner and LinearLayout children. inflate creates the tree and hands
 * the root to bind, which resolves 16 ids in a fixed order and passes them to the private
 * constructor. Any missing id stops the lookups and produces a NullPointerException naming it, so
 * a returned binding has every field set.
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

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.LineTitleView;
import com.dalnetra.heteronomy.view.StudentStatusView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderLearningSituationStudentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so callers of bind must pass a view of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atSchoolText;

  @NonNull
  public final StudentStatusView entertainmentRemainView;

  @NonNull
  public final TextView limitIntervalText;

  @NonNull
  public final TextView limitRecreationText;

  @NonNull
  public final LineTitleView manageTitleView;

  /**
   * Declared as StudentStatusView despite the Text suffix, as onlineStatusText is too; bind casts
   * the view under this id to that type, so go by the declared type, not the name.
   */
  @NonNull
  public final StudentStatusView modeNameText;

  @NonNull
  public final StudentStatusView onlineStatusText;

  @NonNull
  public final TextView scheduleText;

  /**
   * Plain View with no cast in bind, so any view type under sexFlagView is accepted.
   */
  @NonNull
  public final View sexFlagView;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final CircleImageView studentHeadImage;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final Banner timeBanner;

  @NonNull
  public final TextView whiteListText;

  @NonNull
  public final StudentStatusView workdayEntertainmentView;

  /**
   * Only bind calls this, after every argument has passed its null check. Arguments are matched by
   * position, and six parameters are TextView and four are StudentStatusView, so swapping two of
   * the same type would still compile but bind views to the wrong fields.
   */
  private HeaderLearningSituationStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atSchoolText, @NonNull StudentStatusView entertainmentRemainView,
      @NonNull TextView limitIntervalText, @NonNull TextView limitRecreationText,
      @NonNull LineTitleView manageTitleView, @NonNull StudentStatusView modeNameText,
      @NonNull StudentStatusView onlineStatusText, @NonNull TextView scheduleText,
      @NonNull View sexFlagView, @NonNull ImageView sexImage, @NonNull LinearLayout statusLayout,
      @NonNull CircleImageView studentHeadImage, @NonNull TextView studentNameText,
      @NonNull Banner timeBanner, @NonNull TextView whiteListText,
      @NonNull StudentStatusView workdayEntertainmentView) {
    this.rootView = rootView;
    this.atSchoolText = atSchoolText;
    this.entertainmentRemainView = entertainmentRemainView;
    this.limitIntervalText = limitIntervalText;
    this.limitRecreationText = limitRecreationText;
    this.manageTitleView = manageTitleView;
    this.modeNameText = modeNameText;
    this.onlineStatusText = onlineStatusText;
    this.scheduleText = scheduleText;
    this.sexFlagView = sexFlagView;
    this.sexImage = sexImage;
    this.statusLayout = statusLayout;
    this.studentHeadImage = studentHeadImage;
    this.studentNameText = studentNameText;
    this.timeBanner = timeBanner;
    this.whiteListText = whiteListText;
    this.workdayEntertainmentView = workdayEntertainmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HeaderLearningSituationStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLearningSituationStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so parent can supply layout params; the manual
    // addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_learning_situation_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failing lookup leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id; each cast throws ClassCastException if the
   * view found under that id is not the declared type.
   */
  @NonNull
  public static HeaderLearningSituationStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id set to the lookup that failed; only the
    // success path returns from inside.
    missingId: {
      id = R.id.atSchoolText;
      TextView atSchoolText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atSchoolText == null) {
        break missingId;
      }

      id = R.id.entertainmentRemainView;
      StudentStatusView entertainmentRemainView =
          (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (entertainmentRemainView == null) {
        break missingId;
      }

      id = R.id.limitIntervalText;
      TextView limitIntervalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitIntervalText == null) {
        break missingId;
      }

      id = R.id.limitRecreationText;
      TextView limitRecreationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitRecreationText == null) {
        break missingId;
      }

      id = R.id.manageTitleView;
      LineTitleView manageTitleView = (LineTitleView) ViewBindings.findChildViewById(rootView, id);
      if (manageTitleView == null) {
        break missingId;
      }

      id = R.id.modeNameText;
      StudentStatusView modeNameText = (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.onlineStatusText;
      StudentStatusView onlineStatusText =
          (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusText == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      TextView scheduleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.sexFlagView;
      // No cast, since sexFlagView is declared as plain View.
      View sexFlagView = ViewBindings.findChildViewById(rootView, id);
      if (sexFlagView == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.studentHeadImage;
      CircleImageView studentHeadImage =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentHeadImage == null) {
        break missingId;
      }

      id = R.id.studentNameText;
      TextView studentNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.timeBanner;
      Banner timeBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (timeBanner == null) {
        break missingId;
      }

      id = R.id.whiteListText;
      TextView whiteListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whiteListText == null) {
        break missingId;
      }

      id = R.id.workdayEntertainmentView;
      StudentStatusView workdayEntertainmentView =
          (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (workdayEntertainmentView == null) {
        break missingId;
      }

      // Reached only once all 16 lookups returned non-null; the cast of rootView is the last check
      // made.
      return new HeaderLearningSituationStudentBinding((ConstraintLayout) rootView, atSchoolText,
          entertainmentRemainView, limitIntervalText, limitRecreationText, manageTitleView,
          modeNameText, onlineStatusText, scheduleText, sexFlagView, sexImage, statusLayout,
          studentHeadImage, studentNameText, timeBanner, whiteListText, workdayEntertainmentView);
    }
    // For a layout lacking only whiteListText, fourteen lookups succeed, id is R.id.whiteListText,
    // and getResourceName yields that full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With several ids missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
