/*
 * Inflates the item_exit_code layout and binds its LinearLayout root to two text views. inflate
 * builds the tree and hands it to bind. bind resolves code_text then name_text, returning a
 * complete binding or throwing if either is absent.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExitCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  /**
   * Private; only bind creates instances, after both lookups have returned non-null.
   */
  private ItemExitCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. The addView below does so only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_exit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing code_text stops the block with id equal to R.id.code_text, and name_text is not
    // looked up.
    missingId: {
      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemExitCodeBinding((LinearLayout) rootView, codeText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
