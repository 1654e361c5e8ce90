/*
 * Holds direct references to the twelve named child views of the header_self_manage layout, which
 * has a LinearLayout root, so callers can reach them without repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind looks up every child by id, casts each
 * one to its declared type and passes them all to the private constructor. bind can also be called
 * on a tree inflated elsewhere. A binding is only built when every lookup succeeds, so none of its
 * fields is null.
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

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.LineTitleView;
import com.dalnetra.heteronomy.view.StudentStatusView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderSelfManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final child views below are set once by the constructor, and bind finds each one
   * under the id of the same name.
   */
  @NonNull
  public final StudentStatusView entertainmentRemainView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LineTitleView manageTitleView;

  @NonNull
  public final StudentStatusView modeNameText;

  @NonNull
  public final StudentStatusView onlineStatusText;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final Banner timeBanner;

  @NonNull
  public final TextView tomatoText;

  @NonNull
  public final TextView whiteListText;

  @NonNull
  public final StudentStatusView workdayEntertainmentView;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored as given,
   * because bind has already rejected every null.
   */
  private HeaderSelfManageBinding(@NonNull LinearLayout rootView,
      @NonNull StudentStatusView entertainmentRemainView, @NonNull ImageView image,
      @NonNull LineTitleView manageTitleView, @NonNull StudentStatusView modeNameText,
      @NonNull StudentStatusView onlineStatusText, @NonNull TextView scheduleText,
      @NonNull LinearLayout statusLayout, @NonNull TextView taskText,
      @NonNull Banner timeBanner, @NonNull TextView tomatoText, @NonNull TextView whiteListText,
      @NonNull StudentStatusView workdayEntertainmentView) {
    this.rootView = rootView;
    this.entertainmentRemainView = entertainmentRemainView;
    this.image = image;
    this.manageTitleView = manageTitleView;
    this.modeNameText = modeNameText;
    this.onlineStatusText = onlineStatusText;
    this.scheduleText = scheduleText;
    this.statusLayout = statusLayout;
    this.taskText = taskText;
    this.timeBanner = timeBanner;
    this.tomatoText = tomatoText;
    this.whiteListText = whiteListText;
    this.workdayEntertainmentView = workdayEntertainmentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static HeaderSelfManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSelfManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because the parent only supplies LayoutParams for
    // the root; attaching is done separately so that bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.header_self_manage, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSelfManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the first view not
    // found; lookups run in field order and stop at the first miss. A view of the wrong class
    // fails at its cast with a ClassCastException instead.
    missingId: {
      id = R.id.entertainmentRemainView;
      StudentStatusView entertainmentRemainView = (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (entertainmentRemainView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      StudentStatusView onlineStatusText = (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusText == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      TextView scheduleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.taskText;
      TextView taskText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.timeBanner;
      Banner timeBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (timeBanner == null) {
        break missingId;
      }

      id = R.id.tomatoText;
      TextView tomatoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tomatoText == null) {
        break missingId;
      }

      id = R.id.whiteListText;
      TextView whiteListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whiteListText == null) {
        break missingId;
      }

      id = R.id.workdayEntertainmentView;
      StudentStatusView workdayEntertainmentView = (StudentStatusView) ViewBindings.findChildViewById(rootView, id);
      if (workdayEntertainmentView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new HeaderSelfManageBinding((LinearLayout) rootView, entertainmentRemainView, image,
          manageTitleView, modeNameText, onlineStatusText, scheduleText, statusLayout, taskText,
          timeBanner, tomatoText, whiteListText, workdayEntertainmentView);
    }
    // Reached only by a break. For example, if entertainmentRemainView is found but image is not,
    // id is R.id.image and the message ends with a resource name of the form package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
