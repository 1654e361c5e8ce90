/*
 * Binds ten child views of the fragment_tomato_clock layout, plus its LinearLayout root, to final
 * public fields. An instance comes either from inflate, which inflates detached, optionally adds
 * the root to the given parent and then calls bind, or from bind directly on an existing root.
 * bind resolves each id in order and throws on the first one it cannot find. The binding only
 * holds view references; it sets no listeners, text or visibility on them.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.CirclePercentView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTomatoClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addText;

  /**
   * bind requires both this view and noTomatoLayout to exist, so the layout must contain both of
   * them. The binding does not choose between them; callers decide what each one shows.
   */
  @NonNull
  public final ConstraintLayout hasTomatoLayout;

  @NonNull
  public final TextView modeNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout noTomatoLayout;

  /**
   * Must be a CirclePercentView or a subclass of it, or the cast in bind throws.
   */
  @NonNull
  public final CirclePercentView progressView;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView totalTimeText;

  private FragmentTomatoClockBinding(@NonNull LinearLayout rootView, @NonNull TextView addText,
      @NonNull ConstraintLayout hasTomatoLayout, @NonNull TextView modeNameText,
      @NonNull TextView nameText, @NonNull LinearLayout noTomatoLayout,
      @NonNull CirclePercentView progressView, @NonNull TextView startText,
      @NonNull TextView timeText, @NonNull LinearLayout topLayout,
      @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.addText = addText;
    this.hasTomatoLayout = hasTomatoLayout;
    this.modeNameText = modeNameText;
    this.nameText = nameText;
    this.noTomatoLayout = noTomatoLayout;
    this.progressView = progressView;
    this.startText = startText;
    this.timeText = timeText;
    this.topLayout = topLayout;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTomatoClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTomatoClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case, so the parent is used only for layout params. The addView
    // below attaches the root when attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_tomato_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTomatoClockBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The search stops at the first absent view. If mode_name_text and top_layout are both absent,
    // only mode_name_text is named in the exception.
    missingId: {
      id = R.id.add_text;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.has_tomato_layout;
      ConstraintLayout hasTomatoLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasTomatoLayout == null) {
        break missingId;
      }

      id = R.id.mode_name_text;
      TextView modeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.no_tomato_layout;
      LinearLayout noTomatoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noTomatoLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // A view of any other class under progress_view makes this cast throw ClassCastException,
      // not the missing-view exception.
      CirclePercentView progressView = (CirclePercentView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups return a view. The root must be a LinearLayout for this
      // cast to pass.
      return new FragmentTomatoClockBinding((LinearLayout) rootView, addText, hasTomatoLayout,
          modeNameText, nameText, noTomatoLayout, progressView, startText, timeText, topLayout,
          totalTimeText);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
