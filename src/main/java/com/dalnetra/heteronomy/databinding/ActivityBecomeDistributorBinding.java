/*
 * Binds the activity_become_distributor layout to eight typed children of its ConstraintLayout
 * root, among them a CheckBox, a RecyclerView, two LinearLayouts, the custom TransparentTitleBar
 * and an untyped View. The inflate overloads create the tree and pass it to bind, which checks the
 * ids in field order and throws a NullPointerException naming the first one missing. Only a fully
 * resolved tree yields a binding.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBecomeDistributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWeChatText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TransparentTitleBar commonTitleBar;

  @NonNull
  public final LinearLayout descLayout;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView distributorRecyclerView;

  /**
   * infoImage is bound as a LinearLayout, not an ImageView, so a view of another class at this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout infoImage;

  /**
   * Typed as plain View, so any widget with this id is accepted by bind with no cast failure.
   */
  @NonNull
  public final View view;

  private ActivityBecomeDistributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWeChatText, @NonNull TextView agreementText,
      @NonNull CheckBox checkBox, @NonNull TransparentTitleBar commonTitleBar,
      @NonNull LinearLayout descLayout, @NonNull RecyclerView distributorRecyclerView,
      @NonNull LinearLayout infoImage, @NonNull View view) {
    this.rootView = rootView;
    this.addWeChatText = addWeChatText;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.commonTitleBar = commonTitleBar;
    this.descLayout = descLayout;
    this.distributorRecyclerView = distributorRecyclerView;
    this.infoImage = infoImage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, and attaching is done below with addView, so bind sees the
    // layout's own root; inflating with attach true would return the parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_become_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeDistributorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addWeChatText;
      TextView addWeChatText = ViewBindings.findChildViewById(rootView, id);
      if (addWeChatText == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.commonTitleBar;
      // The TransparentTitleBar type comes from the assignment's cast; a different view class at
      // this id throws ClassCastException.
      TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.descLayout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.distributorRecyclerView;
      RecyclerView distributorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (distributorRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoImage;
      LinearLayout infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup; if it passes, all eight children are known non-null and the
      // constructor can take them.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityBecomeDistributorBinding((ConstraintLayout) rootView, addWeChatText,
          agreementText, checkBox, commonTitleBar, descLayout, distributorRecyclerView, infoImage,
          view);
    }
    // Only the first missing id is reported: with commonTitleBar absent, descLayout and the later
    // ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
