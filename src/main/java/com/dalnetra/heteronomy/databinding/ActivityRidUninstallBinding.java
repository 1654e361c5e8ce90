/*
 * Binds the activity_rid_uninstall layout, rooted in a ConstraintLayout, to its title bar, a
 * LinearLayout content container and two text views. inflate builds the tree and passes its root
 * to bind, or bind is called on an existing root. bind requires all four children and throws,
 * naming the first one missing.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRidUninstallBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TransparentTitleBar commonTitleBar;

    /**
     * Typed here as LinearLayout. If the layout's view with this id is another type, bind fails
     * with ClassCastException at that lookup rather than reporting the view as missing.
     */
    public final LinearLayout contentLayout;

    public final TextView descText;

    public final TextView settingText;

    private ActivityRidUninstallBinding(ConstraintLayout rootView, TransparentTitleBar commonTitleBar,
            LinearLayout contentLayout, TextView descText, TextView settingText) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.contentLayout = contentLayout;
        this.descText = descText;
        this.settingText = settingText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRidUninstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRidUninstallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root. The optional
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rid_uninstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRidUninstallBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Checked in the order commonTitleBar, contentLayout, descText, settingText. With both
            // descText and settingText absent, the message names descText.
            id = R.id.commonTitleBar;
            TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.settingText;
            TextView settingText = ViewBindings.findChildViewById(rootView, id);
            if (settingText == null) {
                break missingId;
            }

            return new ActivityRidUninstallBinding((ConstraintLayout) rootView, commonTitleBar, contentLayout,
                    descText, settingText);
        }
        // Reached only through break. id then holds the failing id, which getResourceName turns
        // into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
