/*
 * Gives direct access to the views of the dialog_add_parent layout: two EditTexts and two
 * TextViews inside a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds each child by ID in order and either returns the complete binding or throws for the
 * first ID it cannot find.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddParentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView addText;

  public final EditText nameEdit;

  public final EditText phoneEdit;

  public final TextView relationText;

  private DialogAddParentBinding(LinearLayout rootView, TextView addText, EditText nameEdit,
      EditText phoneEdit, TextView relationText) {
    this.rootView = rootView;
    this.addText = addText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.relationText = relationText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAddParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned for binding.
    View root = inflater.inflate(R.layout.dialog_add_parent, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddParentBinding bind(View rootView) {
    int id;
    // Each ID is stored before its lookup, so after a break id names the first missing view; with
    // only phoneEdit absent, two lookups pass and id is R.id.phoneEdit.
    missingId: {
      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The resource ID is relation_text while the field is relationText, so renaming the ID in
      // the layout means changing this line as well.
      id = R.id.relation_text;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new DialogAddParentBinding((LinearLayout) rootView, addText, nameEdit, phoneEdit,
          relationText);
    }
    // The resource name here comes from the layout, so a missing relation view is reported as
    // relation_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
