/*
 * Binds the layout_title_line layout. Its content is inflated directly into the caller's parent,
 * so the binding's root is that parent. bind locates commonTitleText and then lineView inside it,
 * and throws on the first one that is missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commonTitleText;

  @NonNull
  public final View lineView;

  private LayoutTitleLineBinding(@NonNull View rootView, @NonNull TextView commonTitleText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.commonTitleText = commonTitleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws immediately, since the content is attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; calling this again on the same parent adds the content a
    // second time.
    inflater.inflate(R.layout.layout_title_line, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commonTitleText;
      TextView commonTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonTitleText == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast is done, so lineView is taken as a plain View and any view type under this id is
      // accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new LayoutTitleLineBinding(rootView, commonTitleText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
