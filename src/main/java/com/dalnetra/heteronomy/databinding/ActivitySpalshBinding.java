/*
 * Wraps the activity_spalsh layout and looks up none of its children, so the binding holds only
 * the ConstraintLayout root.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpalshBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivitySpalshBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySpalshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySpalshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the root itself is returned. addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_spalsh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySpalshBinding bind(View rootView) {
        // Checked explicitly because no child lookup happens here to fail first. Casting null
        // would succeed and produce a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivitySpalshBinding((ConstraintLayout) rootView);
    }
}
