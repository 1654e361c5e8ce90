/*
 * Binds the dialog_meditation_setting layout, a LinearLayout root with a close image, an OK text
 * and two GridTitleRecyclerView children. bind looks up those four by id and exposes the root
 * twice: once through getRoot and once as the public rootLayout field. A missing child stops the
 * lookups and raises a NullPointerException naming its id.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.GridTitleRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMeditationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GridTitleRecyclerView todoModeText;

  @NonNull
  public final GridTitleRecyclerView todoTimeText;

  private DialogMeditationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView okText, @NonNull LinearLayout rootLayout,
      @NonNull GridTitleRecyclerView todoModeText, @NonNull GridTitleRecyclerView todoTimeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.okText = okText;
    this.rootLayout = rootLayout;
    this.todoModeText = todoModeText;
    this.todoTimeText = todoTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeditationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeditationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the parent must be non-null for the add
    // below.
    View root = inflater.inflate(R.layout.dialog_meditation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeditationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On any break, id holds the id of the lookup that just failed, which the code after the block
    // reports.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The root needs no id and cannot be missing, so placing this cast between lookups does not
      // change which id gets reported; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.todoModeText;
      GridTitleRecyclerView todoModeText = ViewBindings.findChildViewById(rootView, id);
      if (todoModeText == null) {
        break missingId;
      }

      id = R.id.todoTimeText;
      GridTitleRecyclerView todoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (todoTimeText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootLayout, so the two fields always refer to
      // one object.
      return new DialogMeditationSettingBinding((LinearLayout) rootView, closeImage, okText,
          rootLayout, todoModeText, todoTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
