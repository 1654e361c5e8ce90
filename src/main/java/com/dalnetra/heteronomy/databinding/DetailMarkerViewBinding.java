/*
 * Gives direct access to the five TextViews of the detail_marker_view layout: a day text and two
 * title/value pairs numbered 1 and 2. inflate creates the layout and passes its LinearLayout root
 * to bind. bind looks the children up in field order and builds the object only if every one is
 * found; otherwise it reports the first missing ID. The fields are final, so a binding keeps
 * pointing at the views it was built with.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailMarkerViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView dayText;

  public final TextView legendTitleText1;

  public final TextView legendTitleText2;

  public final TextView legendValueText1;

  public final TextView legendValueText2;

  private DetailMarkerViewBinding(LinearLayout rootView, TextView dayText, TextView legendTitleText1,
      TextView legendTitleText2, TextView legendValueText1, TextView legendValueText2) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.legendTitleText1 = legendTitleText1;
    this.legendTitleText2 = legendTitleText2;
    this.legendValueText1 = legendValueText1;
    this.legendValueText2 = legendValueText2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailMarkerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailMarkerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; attaching happens below only
    // when asked for.
    View root = inflater.inflate(R.layout.detail_marker_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailMarkerViewBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if legendValueText1 and
    // legendValueText2 were both absent, the block exits at the fourth lookup and the message
    // names only legendValueText1.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Titles and values are looked up separately, so a layout must define both IDs of each
      // numbered pair.
      id = R.id.legendTitleText1;
      TextView legendTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendTitleText1 == null) {
        break missingId;
      }

      id = R.id.legendTitleText2;
      TextView legendTitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendTitleText2 == null) {
        break missingId;
      }

      id = R.id.legendValueText1;
      TextView legendValueText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendValueText1 == null) {
        break missingId;
      }

      id = R.id.legendValueText2;
      TextView legendValueText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendValueText2 == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new DetailMarkerViewBinding((LinearLayout) rootView, dayText, legendTitleText1,
          legendTitleText2, legendValueText1, legendValueText2);
    }
    // id still holds the ID of the lookup that failed, which is turned into a resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
