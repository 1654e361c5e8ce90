/*
 * Binds fragment_task_new: a LinearLayout root holding an ImageView, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind checks the three ids in order
 * and returns a binding with all fields set, or throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentTaskNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; the cast in bind throws ClassCastException if the view under this id is
   * not one.
   */
  @NonNull
  public final ImageView createTaskBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView taskRecyclerView;

  private FragmentTaskNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView createTaskBtn,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView taskRecyclerView) {
    this.rootView = rootView;
    this.createTaskBtn = createTaskBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.taskRecyclerView = taskRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so the binding wraps the
    // inflated root, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.createTaskBtn;
      ImageView createTaskBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createTaskBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taskRecyclerView;
      RecyclerView taskRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout.
      return new FragmentTaskNewBinding((LinearLayout) rootView, createTaskBtn, smartRefreshLayout,
          taskRecyclerView);
    }
    // If both smartRefreshLayout and taskRecyclerView are absent, the break happens at
    // smartRefreshLayout, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
