/*
 * Gives typed, non-null access to the children of the activity_calendar_list layout under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind, which finds each
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCalendarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarMonthView;

  @NonNull
  public final FloatingActionButton createTaskBtn;

  @NonNull
  public final RecyclerView todoTaskRecyclerView;

  private ActivityCalendarListBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarMonthView,
      @NonNull FloatingActionButton createTaskBtn, @NonNull RecyclerView todoTaskRecyclerView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarMonthView = calendarMonthView;
    this.createTaskBtn = createTaskBtn;
    this.todoTaskRecyclerView = todoTaskRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so the parent can still shape the root's layout
    // parameters while the call returns the new root rather than the parent; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves the block with id still holding that view's id. Example: if
    // calendarLayout is found but calendarMonthView is not, id is R.id.calendarMonthView at the
    // break, the error names it, and the last two views are never searched.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarMonthView;
      CalendarView calendarMonthView = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthView == null) {
        break missingId;
      }

      id = R.id.createTaskBtn;
      FloatingActionButton createTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTaskBtn == null) {
        break missingId;
      }

      id = R.id.todoTaskRecyclerView;
      RecyclerView todoTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todoTaskRecyclerView == null) {
        break missingId;
      }

      // Reached only once all four lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCalendarListBinding((RelativeLayout) rootView, calendarLayout,
          calendarMonthView, createTaskBtn, todoTaskRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
