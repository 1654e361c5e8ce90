/*
 * Binds the item_selected_m_type_dialog layout, a LinearLayout root with an ImageView,
 * selectedImage, and an AppCompatTextView, titleTextView. The inflate overloads create the tree
 * and defer to bind. bind resolves both children by id and throws on the first one that is
 * missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectedMTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemSelectedMTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedImage, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedMTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedMTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below. attachToParent true
    // with a null parent makes that addView throw.
    View root = inflater.inflate(R.layout.item_selected_m_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedMTypeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.selectedImage;
      ImageView selectedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // The cast requires the view under this id to be an AppCompatTextView or a subclass of it; a
      // plain TextView there throws ClassCastException rather than the missing-view error.
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemSelectedMTypeDialogBinding((LinearLayout) rootView, selectedImage,
          titleTextView);
    }
    // Reached only by a break, with id naming the first absent view; selectedImage is checked
    // before titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
