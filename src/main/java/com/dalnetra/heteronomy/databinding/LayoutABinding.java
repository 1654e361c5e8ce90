/*
 * Binds layout_a, a ConstraintLayout holding six plain bar views, a DashView and a time text view,
 * to typed fields. Either inflate method leads to bind. bind looks up the eight children beneath
 * the root in a fixed order and builds the binding only when all of them are present. One missing
 * view aborts the whole bind, so a partly filled binding is never returned. The private
 * constructor sets each final field once.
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
import com.dalnetra.heteronomy.view.DashView;

public final class LayoutABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bar1 through bar6 are typed only as View, so anything beyond View methods needs a cast at the
   * call site.
   */
  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final View bar3;

  @NonNull
  public final View bar4;

  @NonNull
  public final View bar5;

  @NonNull
  public final View bar6;

  /**
   * The only child whose type comes from the app's own view package. Its lookup is typed to
   * DashView by assignment, so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final DashView view1;

  @NonNull
  public final TextView timeText;

  /**
   * Takes timeText before view1, unlike the order in which the fields are declared. bind passes
   * its arguments in this parameter order.
   */
  private LayoutABinding(@NonNull ConstraintLayout rootView, @NonNull View bar1, @NonNull View bar2,
      @NonNull View bar3, @NonNull View bar4, @NonNull View bar5, @NonNull View bar6,
      @NonNull TextView timeText, @NonNull DashView view1) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.timeText = timeText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only when attachToParent is true, so the parent's
   * layout parameters are still applied. Passing true with a null parent fails.
   */
  @NonNull
  public static LayoutABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutABinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run bar1 to bar6, then timeText, then view1, and the error names the earliest
      // missing one. For example, if bar3 and view1 are both absent, bar3 is reported.
      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      View bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      View bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.bar5;
      View bar5 = ViewBindings.findChildViewById(rootView, id);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.bar6;
      View bar6 = ViewBindings.findChildViewById(rootView, id);
      if (bar6 == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view1;
      DashView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new LayoutABinding((ConstraintLayout) rootView, bar1, bar2, bar3, bar4, bar5, bar6,
          timeText, view1);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
