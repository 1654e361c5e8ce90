/*
 * Holds typed references to the views of the activity_promotion_code layout, so callers can use
 * them without repeated id lookups. Callers either call an inflate method, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up ten required
 * children by id and builds the instance only when all of them are found. Otherwise it throws,
 * naming the first id it could not find. Every reference is final and set once in the private
 * constructor.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;
import com.dalnetra.heteronomy.view.TransparentTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPromotionCodeBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root to ConstraintLayout, so a layout whose top view
     * is another type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The public fields point at the same view objects that are in the tree, so changes made
     * through them show on screen. They are never replaced after construction.
     */
    public final TransparentTitleBar commonTitleBar;

    public final ConstraintLayout contentLayout;

    public final TextView descText;

    public final CircleImageView headImage;

    public final TextView nameText;

    public final ImageView qeCodeImage;

    public final TextView saveImage;

    public final TextView shareTitleText;

    public final TextView weChatCircleShareText;

    public final TextView weChatShareText;

    /**
     * Called only from bind, after every lookup has returned a non-null view. The constructor
     * itself makes no checks.
     */
    private ActivityPromotionCodeBinding(ConstraintLayout rootView, TransparentTitleBar commonTitleBar,
            ConstraintLayout contentLayout, TextView descText, CircleImageView headImage, TextView nameText,
            ImageView qeCodeImage, TextView saveImage, TextView shareTitleText, TextView weChatCircleShareText,
            TextView weChatShareText) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.contentLayout = contentLayout;
        this.descText = descText;
        this.headImage = headImage;
        this.nameText = nameText;
        this.qeCodeImage = qeCodeImage;
        this.saveImage = saveImage;
        this.shareTitleText = shareTitleText;
        this.weChatCircleShareText = weChatCircleShareText;
        this.weChatShareText = weChatShareText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
     * no container to resolve against.
     */
    public static ActivityPromotionCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPromotionCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot stays false. With true, inflate would return the parent instead of the
        // layout's root, and bind could not use that. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_promotion_code, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPromotionCodeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups follow field declaration order. For example, with both commonTitleBar and
            // descText absent, the message names commonTitleBar.
            id = R.id.commonTitleBar;
            TransparentTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.headImage;
            CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.qeCodeImage;
            ImageView qeCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qeCodeImage == null) {
                break missingId;
            }

            id = R.id.saveImage;
            TextView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            id = R.id.shareTitleText;
            TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleText == null) {
                break missingId;
            }

            id = R.id.weChatCircleShareText;
            TextView weChatCircleShareText = ViewBindings.findChildViewById(rootView, id);
            if (weChatCircleShareText == null) {
                break missingId;
            }

            id = R.id.weChatShareText;
            TextView weChatShareText = ViewBindings.findChildViewById(rootView, id);
            if (weChatShareText == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a missing child is reported
            // before a root of the wrong type.
            return new ActivityPromotionCodeBinding((ConstraintLayout) rootView, commonTitleBar, contentLayout,
                    descText, headImage, nameText, qeCodeImage, saveImage, shareTitleText, weChatCircleShareText,
                    weChatShareText);
        }
        // id still holds the id that failed. getResourceName turns it into package:type/entry
        // text, so a missing descText is reported as an entry named descText of type id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
