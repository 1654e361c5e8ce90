// Stand-in for the maker's base library (com.xp.base): the binding of its list screen.
package com.xp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xp.base.R;

public final class BaseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomPanel;

  private BaseListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout topPanel,
      @NonNull ConstraintLayout contentPanel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomPanel) {
    this.rootLayout = rootLayout;
    this.topPanel = topPanel;
    this.contentPanel = contentPanel;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.bottomPanel = bottomPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListBinding bind(@NonNull View rootView) {
    // A missing view is passed on as null in this stub; generated view binding code throws
    // NullPointerException naming the missing ID.
    return new BaseListBinding((LinearLayout) rootView, rootView.findViewById(R.id.topPanel),
        rootView.findViewById(R.id.contentPanel), rootView.findViewById(R.id.refreshLayout),
        rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.bottomPanel));
  }
}
