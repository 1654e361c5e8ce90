/*
 * Binds the views of the fragment_task layout to typed fields, so callers can reach them without
 * looking each one up. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up each required child by id and builds the instance only when it finds all of them.
 * A caller that already holds an inflated root can call bind directly.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ImageView createTaskBtn;

  @NonNull
  public final ImageView createTomatoBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView statisticsImage;

  @NonNull
  public final RecyclerView taskRecyclerView;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView calendarImage,
      @NonNull ImageView createTaskBtn, @NonNull ImageView createTomatoBtn,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView statisticsImage,
      @NonNull RecyclerView taskRecyclerView) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.createTaskBtn = createTaskBtn;
    this.createTomatoBtn = createTomatoBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statisticsImage = statisticsImage;
    this.taskRecyclerView = taskRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The addView below does the attach, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. If both create_task_btn and
    // statistics_image are absent, only create_task_btn is reported.
    missingId: {
      id = R.id.calendar_image;
      ImageView calendarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.create_task_btn;
      ImageView createTaskBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createTaskBtn == null) {
        break missingId;
      }

      id = R.id.create_tomato_btn;
      ImageView createTomatoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createTomatoBtn == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statistics_image;
      ImageView statisticsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsImage == null) {
        break missingId;
      }

      id = R.id.task_recycler_view;
      RecyclerView taskRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentTaskBinding((LinearLayout) rootView, calendarImage, createTaskBtn,
          createTomatoBtn, smartRefreshLayout, statisticsImage, taskRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
