/*
 * Holds the three TomatoTodoSettingView children of the activity_tomato_todo_setting layout,
 * together with its LinearLayout root. Inflation passes the new tree to bind, which finds all
 * three views by id and fails with a NullPointerException naming the first one that is missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TomatoTodoSettingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTomatoTodoSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TomatoTodoSettingView bgMusicView;

  public final TomatoTodoSettingView ringView;

  public final TomatoTodoSettingView shakeView;

  /**
   * Private, so bind is the only place that creates a binding, and it does so only after every
   * field has been found.
   */
  private ActivityTomatoTodoSettingBinding(LinearLayout rootView,
      TomatoTodoSettingView bgMusicView, TomatoTodoSettingView ringView,
      TomatoTodoSettingView shakeView) {
    this.rootView = rootView;
    this.bgMusicView = bgMusicView;
    this.ringView = ringView;
    this.shakeView = shakeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTomatoTodoSettingBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityTomatoTodoSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards only if asked. This calls parent.addView,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_tomato_todo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTomatoTodoSettingBinding bind(View rootView) {
    int id;
    // Checked in the order bg_music_view, ring_view, shake_view. The first one not found ends the
    // block with id still set to it.
    missingId: {
      id = R.id.bg_music_view;
      TomatoTodoSettingView bgMusicView = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicView == null) {
        break missingId;
      }

      id = R.id.ring_view;
      TomatoTodoSettingView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.shake_view;
      TomatoTodoSettingView shakeView = ViewBindings.findChildViewById(rootView, id);
      if (shakeView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which is the type getRoot returns.
      return new ActivityTomatoTodoSettingBinding((LinearLayout) rootView, bgMusicView, ringView,
          shakeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
