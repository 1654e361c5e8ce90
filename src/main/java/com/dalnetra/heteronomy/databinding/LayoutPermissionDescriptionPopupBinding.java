/*
 * Binds layout_permission_description_popup, a FrameLayout root holding a message text and a title
 * text, to typed fields. Either inflate method leads to bind, which also accepts a root inflated
 * elsewhere. bind looks up both text views beneath the root and throws on the first one missing. A
 * returned binding therefore always holds both.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetra.heteronomy.R;

public final class LayoutPermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * permissionMessageText and permissionTitleText are both TextViews, told apart only by their
   * ids, so swapping the ids in the layout swaps what each field points to.
   */
  @NonNull
  public final TextView permissionMessageText;

  @NonNull
  public final TextView permissionTitleText;

  private LayoutPermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView permissionMessageText, @NonNull TextView permissionTitleText) {
    this.rootView = rootView;
    this.permissionMessageText = permissionMessageText;
    this.permissionTitleText = permissionTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only on request, so the parent's layout parameters
   * apply either way. A null parent with attachToParent true fails.
   */
  @NonNull
  public static LayoutPermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The message view is checked before the title. If both are missing, the exception names
      // permissionMessageText.
      id = R.id.permissionMessageText;
      TextView permissionMessageText = ViewBindings.findChildViewById(rootView, id);
      if (permissionMessageText == null) {
        break missingId;
      }

      id = R.id.permissionTitleText;
      TextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new LayoutPermissionDescriptionPopupBinding((FrameLayout) rootView,
          permissionMessageText, permissionTitleText);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
