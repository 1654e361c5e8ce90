/*
 * Binds layout_chart_statistics to typed fields. The layout is a ConstraintLayout holding a line
 * chart, a title, a toggle group and three material buttons. Both inflate methods end in bind.
 * bind looks up the six children beneath the root in a fixed order and builds the binding only if
 * all of them are present. The buttons and the group are found independently by their own ids, so
 * the binding does not show how the buttons relate to the group.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LayoutChartStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dayBtn, monthBtn and weekBtn are separate fields. Each one is looked up by its own id wherever
   * it sits beneath the root, not through timeGroup.
   */
  @NonNull
  public final MaterialButton dayBtn;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialButton monthBtn;

  /**
   * The toggle group is held as its own reference alongside the three buttons, which are also
   * reachable directly.
   */
  @NonNull
  public final MaterialButtonToggleGroup timeGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton weekBtn;

  private LayoutChartStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dayBtn, @NonNull LineChart lineChart, @NonNull MaterialButton monthBtn,
      @NonNull MaterialButtonToggleGroup timeGroup, @NonNull TextView titleText,
      @NonNull MaterialButton weekBtn) {
    this.rootView = rootView;
    this.dayBtn = dayBtn;
    this.lineChart = lineChart;
    this.monthBtn = monthBtn;
    this.timeGroup = timeGroup;
    this.titleText = titleText;
    this.weekBtn = weekBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so it takes the parent's layout parameters, and is
   * added to the parent afterwards only if attachToParent is true. A null parent with true fails.
   */
  @NonNull
  public static LayoutChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order is dayBtn, lineChart, monthBtn, timeGroup, titleText, weekBtn. The error names
      // the earliest missing view in that order, so if monthBtn and weekBtn are both absent,
      // monthBtn is reported.
      id = R.id.dayBtn;
      MaterialButton dayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBtn == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.monthBtn;
      MaterialButton monthBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthBtn == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      MaterialButtonToggleGroup timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weekBtn;
      MaterialButton weekBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutChartStatisticsBinding((ConstraintLayout) rootView, dayBtn, lineChart,
          monthBtn, timeGroup, titleText, weekBtn);
    }
    // id still holds the failed lookup's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
