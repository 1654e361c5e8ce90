/*
 * Binds the fragment_create_notice layout, whose root is a NestedScrollView, to fourteen views
 * located by id. inflate produces the tree and passes its root to bind. bind runs fourteen lookups
 * in a fixed order and stops at the first one that returns null, reporting that id in a
 * NullPointerException. If all lookups succeed, the private constructor stores them in final
 * fields. getRoot then returns the scroll view, so a caller can both place the tree and reach each
 * named view without further searching.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.GridTitleRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateNoticeBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView createText;

  /**
   * The ImageView and LinearLayout fields come in three pairs sharing the default, video and voice
   * prefixes. Each is still located by its own id, and no lookup depends on another.
   */
  @NonNull
  public final ImageView defaultChooseStatusImage;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView filePreviewText;

  @NonNull
  public final GridTitleRecyclerView repeatModeGroup;

  @NonNull
  public final TextView targetText;

  /**
   * This is the only EditText in the binding. The lookup is typed by its assignment, so a view
   * under task_name_text of another type would fail with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final EditText taskNameText;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final TextView uploadVideoText;

  @NonNull
  public final TextView uploadVoiceText;

  @NonNull
  public final ImageView videoChooseStatusImage;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ImageView voiceChooseStatusImage;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Fifteen arguments in field order. Several share the types TextView, ImageView or LinearLayout,
   * so a reordering mistake here or in bind compiles and silently swaps views.
   */
  private FragmentCreateNoticeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView createText, @NonNull ImageView defaultChooseStatusImage,
      @NonNull LinearLayout defaultLayout, @NonNull TextView filePreviewText,
      @NonNull GridTitleRecyclerView repeatModeGroup, @NonNull TextView targetText,
      @NonNull EditText taskNameText, @NonNull TextView taskTimeText,
      @NonNull TextView uploadVideoText, @NonNull TextView uploadVoiceText,
      @NonNull ImageView videoChooseStatusImage, @NonNull LinearLayout videoLayout,
      @NonNull ImageView voiceChooseStatusImage, @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.createText = createText;
    this.defaultChooseStatusImage = defaultChooseStatusImage;
    this.defaultLayout = defaultLayout;
    this.filePreviewText = filePreviewText;
    this.repeatModeGroup = repeatModeGroup;
    this.targetText = targetText;
    this.taskNameText = taskNameText;
    this.taskTimeText = taskTimeText;
    this.uploadVideoText = uploadVideoText;
    this.uploadVoiceText = uploadVoiceText;
    this.videoChooseStatusImage = videoChooseStatusImage;
    this.videoLayout = videoLayout;
    this.voiceChooseStatusImage = voiceChooseStatusImage;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters because attachToRoot is false, so the
    // returned view is the new root itself.
    View root = inflater.inflate(R.layout.fragment_create_notice, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNoticeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still names it.
    missingId: {
      // Order matters for reporting: if create_text and voice_layout are both absent, the
      // exception names create_text.
      id = R.id.create_text;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.default_choose_status_image;
      ImageView defaultChooseStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultChooseStatusImage == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.file_preview_text;
      TextView filePreviewText = ViewBindings.findChildViewById(rootView, id);
      if (filePreviewText == null) {
        break missingId;
      }

      id = R.id.repeat_mode_group;
      GridTitleRecyclerView repeatModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeGroup == null) {
        break missingId;
      }

      id = R.id.target_text;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.task_name_text;
      EditText taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.task_time_text;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      id = R.id.upload_video_text;
      TextView uploadVideoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoText == null) {
        break missingId;
      }

      id = R.id.upload_voice_text;
      TextView uploadVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVoiceText == null) {
        break missingId;
      }

      id = R.id.video_choose_status_image;
      ImageView videoChooseStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (videoChooseStatusImage == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.voice_choose_status_image;
      ImageView voiceChooseStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceChooseStatusImage == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a NestedScrollView.
      return new FragmentCreateNoticeBinding((NestedScrollView) rootView, createText,
          defaultChooseStatusImage, defaultLayout, filePreviewText, repeatModeGroup, targetText,
          taskNameText, taskTimeText, uploadVideoText, uploadVoiceText, videoChooseStatusImage,
          videoLayout, voiceChooseStatusImage, voiceLayout);
    }
    // Reached only through a break, so id is the first missing view. The message ends with its
    // resource name, such as "id/upload_voice_text" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
