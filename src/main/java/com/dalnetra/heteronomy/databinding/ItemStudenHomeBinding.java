/*
 * Binds a student row made of a circular image, a mode name, the student's name and a count text,
 * each resolved once so callers can write into fields. bind tests the four children in a fixed
 * order and builds the binding only when all are found, reporting the first absent one by resource
 * name. Both inflate overloads end there.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStudenHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView headImage;

  public final TextView modeNameText;

  public final TextView studentNameText;

  public final TextView tomatoCountText;

  private ItemStudenHomeBinding(LinearLayout rootView,
      CircleImageView headImage, TextView modeNameText,
      TextView studentNameText, TextView tomatoCountText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.modeNameText = modeNameText;
    this.studentNameText = studentNameText;
    this.tomatoCountText = tomatoCountText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStudenHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, the call fails at addView, so callers that
   * attach must supply the parent.
   */
  public static ItemStudenHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_studen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStudenHomeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.headImage;
      // Cast to CircleImageView, so an image of another class under this id throws
      // ClassCastException.
      CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // Once headImage is found, id moves on; if modeNameText is absent, the message names
      // R.id.modeNameText and the last two children are never searched.
      id = R.id.modeNameText;
      TextView modeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.studentNameText;
      TextView studentNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.tomatoCountText;
      TextView tomatoCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tomatoCountText == null) {
        break missingId;
      }

      // The constructor receives the children in lookup order, and getRoot later returns this same
      // cast root.
      return new ItemStudenHomeBinding((LinearLayout) rootView, headImage, modeNameText,
          studentNameText, tomatoCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
