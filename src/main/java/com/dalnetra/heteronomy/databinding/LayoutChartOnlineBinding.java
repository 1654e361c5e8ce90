/*
 * Binds layout_chart_online, a ConstraintLayout holding a line chart from the charting library and
 * a title text view, to typed fields. Either inflate method leads to bind. bind checks both
 * children by id and throws on the first one it cannot find, so a returned binding always holds
 * both views.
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

public final class LayoutChartOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chart view itself. Its lookup is typed to LineChart, so a view of another kind under this
   * id fails with ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView titleText;

  private LayoutChartOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to the parent only on request, keeping the parent's layout
   * parameters either way. A true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutChartOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is checked first. If both children are missing, the error names lineChart, not
      // titleText.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutChartOnlineBinding((ConstraintLayout) rootView, lineChart, titleText);
    }
    // Builds the message from the resource name of whichever id was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
