/*
 * Binds the dialog_audio_play layout, a ConstraintLayout root with seven required children
 * covering a title, play controls, time labels and a seek bar. Either inflate overload passes the
 * root to bind, which resolves each child by id in a fixed order. bind returns an instance only
 * when every lookup succeeds, and otherwise throws naming the first missing id. Once built, the
 * binding holds final, non-null references, so callers can wire listeners and update the progress
 * views without further lookups.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAudioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView playStatusImage;

  @NonNull
  public final TextView progressTimeText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTimeText;

  private DialogAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull ImageView closeImage,
      @NonNull ImageView playStatusImage, @NonNull TextView progressTimeText,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView titleText,
      @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.closeImage = closeImage;
    this.playStatusImage = playStatusImage;
    this.progressTimeText = progressTimeText;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so any attach happens once, on the next
    // step, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each null check breaks out with id holding the id just tried; e.g. if the first four views
    // exist but the seek bar does not, id is R.id.seekBar and the later two views are never looked
    // up.
    missingId: {
      id = R.id.barLayout;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.playStatusImage;
      ImageView playStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (playStatusImage == null) {
        break missingId;
      }

      id = R.id.progressTimeText;
      TextView progressTimeText = ViewBindings.findChildViewById(rootView, id);
      if (progressTimeText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalTimeText;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAudioPlayBinding((ConstraintLayout) rootView, barLayout, closeImage,
          playStatusImage, progressTimeText, seekBar, titleText, totalTimeText);
    }
    // getResourceName converts the numeric id into its readable resource name so the exception
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
