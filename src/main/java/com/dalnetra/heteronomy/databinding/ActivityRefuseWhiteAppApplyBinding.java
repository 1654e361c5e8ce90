/*
 * Binds the activity_refuse_white_app_apply layout, whose root is a LinearLayout, to the editable
 * reasonText field and the submitText view. Callers either inflate through inflate, which then
 * calls bind, or call bind on an existing root. bind throws if either child is missing.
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

public final class ActivityRefuseWhiteAppApplyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText reasonText;

    public final TextView submitText;

    private ActivityRefuseWhiteAppApplyBinding(LinearLayout rootView, EditText reasonText, TextView submitText) {
        this.rootView = rootView;
        this.reasonText = reasonText;
        this.submitText = submitText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRefuseWhiteAppApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRefuseWhiteAppApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView below, so bind receives the inflated LinearLayout and not
        // the parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_refuse_white_app_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRefuseWhiteAppApplyBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // reasonText is checked first, so if both children are absent the message names
            // reasonText.
            id = R.id.reasonText;
            EditText reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.submitText;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a wrong root type surfaces only
            // once both children were found.
            return new ActivityRefuseWhiteAppApplyBinding((LinearLayout) rootView, reasonText, submitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
