/*
 * Binds the activity_create_task layout, a LinearLayout root holding a CalendarView, a RadioGroup,
 * three RadioButtons, an EditText, a RecyclerView and three TextViews, to public final fields.
 * bind resolves the ten children by id in declaration order and either returns a binding with
 * every field set or throws naming the first absent id. Both inflate overloads end in bind, so
 * they fail the same way.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView createText;

  @NonNull
  public final RadioButton dayRepeatModeBtn;

  @NonNull
  public final TextView modeNameText;

  @NonNull
  public final RadioButton noRepeatModeBtn;

  /**
   * The group and its three RadioButtons are looked up as separate ids; this binding does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup repeatModeGroup;

  @NonNull
  public final EditText taskNameText;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final RecyclerView weekRecyclerView;

  @NonNull
  public final RadioButton weekRepeatModeBtn;

  /**
   * Parameter order matches the field order and the order of lookups in bind; only bind calls this
   * constructor.
   */
  private ActivityCreateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView createText,
      @NonNull RadioButton dayRepeatModeBtn, @NonNull TextView modeNameText,
      @NonNull RadioButton noRepeatModeBtn, @NonNull RadioGroup repeatModeGroup,
      @NonNull EditText taskNameText, @NonNull TextView taskTimeText,
      @NonNull RecyclerView weekRecyclerView, @NonNull RadioButton weekRepeatModeBtn) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.createText = createText;
    this.dayRepeatModeBtn = dayRepeatModeBtn;
    this.modeNameText = modeNameText;
    this.noRepeatModeBtn = noRepeatModeBtn;
    this.repeatModeGroup = repeatModeGroup;
    this.taskNameText = taskNameText;
    this.taskTimeText = taskTimeText;
    this.weekRecyclerView = weekRecyclerView;
    this.weekRepeatModeBtn = weekRepeatModeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the layout's root; with attachToParent true the
    // root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTaskBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Worked case: if the first four views are found and noRepeatModeBtn is missing, id holds
    // R.id.noRepeatModeBtn when the block is left and the remaining five lookups are skipped.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.dayRepeatModeBtn;
      // The generic lookup is cast to RadioButton at this assignment, so a differently typed view
      // with this id throws ClassCastException instead of reaching the null check.
      RadioButton dayRepeatModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayRepeatModeBtn == null) {
        break missingId;
      }

      id = R.id.modeNameText;
      TextView modeNameText = ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.noRepeatModeBtn;
      RadioButton noRepeatModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noRepeatModeBtn == null) {
        break missingId;
      }

      id = R.id.repeatModeGroup;
      RadioGroup repeatModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeGroup == null) {
        break missingId;
      }

      id = R.id.taskNameText;
      EditText taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.taskTimeText;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      id = R.id.weekRepeatModeBtn;
      RadioButton weekRepeatModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekRepeatModeBtn == null) {
        break missingId;
      }

      // Only reached with all ten children non-null; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityCreateTaskBinding((LinearLayout) rootView, calendarView, createText,
          dayRepeatModeBtn, modeNameText, noRepeatModeBtn, repeatModeGroup, taskNameText,
          taskTimeText, weekRecyclerView, weekRepeatModeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
