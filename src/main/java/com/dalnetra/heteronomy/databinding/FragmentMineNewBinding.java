/*
 * Holds typed references to the views of the fragment_mine_new layout, so callers use fields
 * instead of repeated id lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves all 24 child ids in a fixed order and passes them, with the root, to the
 * private constructor. The result is either a complete binding or a NullPointerException naming
 * the first missing id. Because the fields are final and the constructor is reached only after
 * every null check, no public field is ever null on a returned binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot without knowing
 * this concrete class.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is private and exposed only through getRoot, which narrows the
   * return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bindStudentText;

  @NonNull
  public final TextView buyDistributorText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView contractNumberText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView distributorFlagImage;

  @NonNull
  public final TextView distributorFlagText;

  @NonNull
  public final ConstraintLayout distributorLayout;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelTitleText;

  @NonNull
  public final TextView loginOrRegisterText;

  @NonNull
  public final ConstraintLayout myDistributorLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView userVipImage;

  /**
   * v1, view2 and view3 are held as plain View, so bind does no cast on them and accepts any view
   * type under those ids.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check; it only stores references and checks nothing itself.
   */
  private FragmentMineNewBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull TextView bindStudentText, @NonNull TextView buyDistributorText,
      @NonNull TextView classText, @NonNull TextView contractNumberText, @NonNull TextView descText,
      @NonNull ImageView distributorFlagImage, @NonNull TextView distributorFlagText,
      @NonNull ConstraintLayout distributorLayout, @NonNull RecyclerView functionRecyclerView,
      @NonNull CircleImageView headImage, @NonNull TextView idText,
      @NonNull TextView levelTitleText, @NonNull TextView loginOrRegisterText,
      @NonNull ConstraintLayout myDistributorLayout, @NonNull TextView nameText,
      @NonNull ImageView scanImage, @NonNull TextView schoolText, @NonNull ImageView settingImage,
      @NonNull ImageView shareImage, @NonNull ImageView userVipImage, @NonNull View v1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.banner = banner;
    this.bindStudentText = bindStudentText;
    this.buyDistributorText = buyDistributorText;
    this.classText = classText;
    this.contractNumberText = contractNumberText;
    this.descText = descText;
    this.distributorFlagImage = distributorFlagImage;
    this.distributorFlagText = distributorFlagText;
    this.distributorLayout = distributorLayout;
    this.functionRecyclerView = functionRecyclerView;
    this.headImage = headImage;
    this.idText = idText;
    this.levelTitleText = levelTitleText;
    this.loginOrRegisterText = loginOrRegisterText;
    this.myDistributorLayout = myDistributorLayout;
    this.nameText = nameText;
    this.scanImage = scanImage;
    this.schoolText = schoolText;
    this.settingImage = settingImage;
    this.shareImage = shareImage;
    this.userVipImage = userVipImage;
    this.v1 = v1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance that bind received and cast to NestedScrollView.
    return rootView;
  }

  /**
   * Form with no parent: the inflater has no container to build layout params from, and the root
   * is left detached.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root
    // from parent while returning the inflated root itself; attaching by hand below keeps parent
    // from being returned instead.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id. Each found view must match its declared type
   * or its cast throws ClassCastException, and rootView itself must be a NestedScrollView for the
   * final cast.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path below, with id still
    // holding the id that failed; the success path returns from inside the block.
    missingId: {
      id = R.id.banner;
      // A null result means no view with this id was found under rootView.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bindStudentText;
      TextView bindStudentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindStudentText == null) {
        break missingId;
      }

      id = R.id.buyDistributorText;
      TextView buyDistributorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyDistributorText == null) {
        break missingId;
      }

      id = R.id.classText;
      TextView classText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.contractNumberText;
      TextView contractNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractNumberText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.distributorFlagImage;
      ImageView distributorFlagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (distributorFlagImage == null) {
        break missingId;
      }

      id = R.id.distributorFlagText;
      TextView distributorFlagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distributorFlagText == null) {
        break missingId;
      }

      id = R.id.distributorLayout;
      ConstraintLayout distributorLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (distributorLayout == null) {
        break missingId;
      }

      id = R.id.functionRecyclerView;
      RecyclerView functionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.levelTitleText;
      TextView levelTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelTitleText == null) {
        break missingId;
      }

      id = R.id.loginOrRegisterText;
      TextView loginOrRegisterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginOrRegisterText == null) {
        break missingId;
      }

      id = R.id.myDistributorLayout;
      ConstraintLayout myDistributorLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myDistributorLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.schoolText;
      TextView schoolText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.userVipImage;
      ImageView userVipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userVipImage == null) {
        break missingId;
      }

      id = R.id.v1;
      // No cast here, since v1 is declared as plain View.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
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

      // Reached only when all 24 lookups returned non-null; the root cast is the last check made.
      return new FragmentMineNewBinding((NestedScrollView) rootView, banner, bindStudentText,
          buyDistributorText, classText, contractNumberText, descText, distributorFlagImage,
          distributorFlagText, distributorLayout, functionRecyclerView, headImage, idText,
          levelTitleText, loginOrRegisterText, myDistributorLayout, nameText, scanImage, schoolText,
          settingImage, shareImage, userVipImage, v1, view2, view3);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message. For
    // example, a layout without headImage fails after the ten earlier lookups succeed, and the
    // message names headImage.
    String missingId = rootView.getResources().getResourceName(id);
    // If several ids are missing, only the first one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
