/*
 * Binds the LinearLayout root of the activity_bind_student layout to seven children: the EditTexts
 * idText, nickNameText, phoneText and realNameText, and the TextViews addText, levelText and
 * relationText. inflate creates the tree and bind resolves each id in field order; the first one
 * not found stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final EditText idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final EditText nickNameText;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final EditText realNameText;

  @NonNull
  public final TextView relationText;

  /**
   * Private, so every instance comes through bind with all seven views already checked non-null.
   */
  private ActivityBindStudentBinding(@NonNull LinearLayout rootView, @NonNull TextView addText,
      @NonNull EditText idText, @NonNull TextView levelText, @NonNull EditText nickNameText,
      @NonNull EditText phoneText, @NonNull EditText realNameText,
      @NonNull TextView relationText) {
    this.rootView = rootView;
    this.addText = addText;
    this.idText = idText;
    this.levelText = levelText;
    this.nickNameText = nickNameText;
    this.phoneText = phoneText;
    this.realNameText = realNameText;
    this.relationText = relationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindStudentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id just searched.
    missingId: {
      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.idText;
      // EditText is enforced by the cast on assignment, so a TextView at this id throws
      // ClassCastException instead of breaking out.
      EditText idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nickNameText;
      EditText nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      EditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.realNameText;
      EditText realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.relationText;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      // Reached only after relationText, the seventh lookup, succeeds; the root cast needs a
      // LinearLayout root element.
      return new ActivityBindStudentBinding((LinearLayout) rootView, addText, idText, levelText,
          nickNameText, phoneText, realNameText, relationText);
    }
    // For a missing phoneText, addText, idText, levelText and nickNameText were already found, and
    // this names the resource for R.id.phoneText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
