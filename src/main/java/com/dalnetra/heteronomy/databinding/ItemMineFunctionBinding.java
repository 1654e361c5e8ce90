/*
 * Binds the item_mine_function layout, a LinearLayout root with two ImageViews, funcImage and
 * vipFlagImage, and a TextView, nameText. Inflation always goes through bind. bind looks up the
 * three children in the order funcImage, nameText, vipFlagImage and returns a binding only when
 * all three are present, so its fields are never null.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView funcImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView vipFlagImage;

  private ItemMineFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView funcImage,
      @NonNull TextView nameText, @NonNull ImageView vipFlagImage) {
    this.rootView = rootView;
    this.funcImage = funcImage;
    this.nameText = nameText;
    this.vipFlagImage = vipFlagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root. attachToParent true with a
    // null parent makes addView below throw.
    View root = inflater.inflate(R.layout.item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it names the first missing view. For
    // example, with funcImage present and nameText absent, the thrown message names the nameText
    // id.
    missingId: {
      id = R.id.funcImage;
      ImageView funcImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (funcImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vipFlagImage;
      ImageView vipFlagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipFlagImage == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout top element; any other type throws
      // ClassCastException.
      return new ItemMineFunctionBinding((LinearLayout) rootView, funcImage, nameText,
          vipFlagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
