/*
 * Binds the views of the activity_calendar_list_new layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and returns a fully
 * populated instance, or throws an exception naming the first id it could not find. The private
 * constructor sets every field once, so an instance always holds non-null references to the root
 * and all eight child views.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCalendarListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarMonthView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final FloatingActionButton createTaskBtn;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final RelativeLayout tpoLayout;

  private ActivityCalendarListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarMonthView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull FloatingActionButton createTaskBtn,
      @NonNull TextView currentText, @NonNull ImageView lastImage, @NonNull ImageView nextImage,
      @NonNull RelativeLayout tpoLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarMonthView = calendarMonthView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.createTaskBtn = createTaskBtn;
    this.currentText = currentText;
    this.lastImage = lastImage;
    this.nextImage = nextImage;
    this.tpoLayout = tpoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching is requested; a non-null parent still supplies
    // layout params during inflation, and the add happens separately below.
    View root = inflater.inflate(R.layout.activity_calendar_list_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out while id still holds the id just tried, so the code after the
    // block reports exactly that view; e.g. if calendarLayout is found but calendarMonthView is
    // not, id equals R.id.calendarMonthView at the break.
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

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.createTaskBtn;
      FloatingActionButton createTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTaskBtn == null) {
        break missingId;
      }

      id = R.id.currentText;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.lastImage;
      ImageView lastImage = ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.tpoLayout;
      RelativeLayout tpoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tpoLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCalendarListNewBinding((RelativeLayout) rootView, calendarLayout,
          calendarMonthView, calendarRecyclerView, createTaskBtn, currentText, lastImage, nextImage,
          tpoLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
