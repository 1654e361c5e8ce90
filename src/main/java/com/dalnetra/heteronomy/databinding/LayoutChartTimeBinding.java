/*
 * Binds layout_chart_time, a ConstraintLayout holding a bar chart, an untitled text view and a
 * title text view, to typed fields. The inflate overloads funnel into bind, which also takes a
 * root inflated elsewhere. bind finds the three children by id beneath the root and fails on the
 * first absent one. That way no binding exists with a null view.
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
import com.github.mikephil.charting.charts.BarChart;

public final class LayoutChartTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the charting library's BarChart. A different view type under this id makes bind's
   * typed assignment throw ClassCastException.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * Both text and titleText are TextViews, told apart only by their ids.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleText;

  private LayoutChartTimeBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull TextView text, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.text = text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked, so the parent's layout parameters apply
   * even if the view is not added to it. That case needs a non-null parent.
   */
  @NonNull
  public static LayoutChartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartTimeBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order is barChart, text, titleText. If text and titleText are both missing, the
      // exception names text.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutChartTimeBinding((ConstraintLayout) rootView, barChart, text, titleText);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
