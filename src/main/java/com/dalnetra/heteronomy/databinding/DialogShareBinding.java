/*
 * Binds the dialog_share layout, whose root is a ConstraintLayout holding a cancel text, a title
 * text and three LinearLayouts, one of them named content. bind searches under the root for each
 * id in turn and constructs the binding only when all five are present; otherwise it reports the
 * first absent id by its resource name. Both inflate overloads end in bind, so the same checks
 * apply whether the caller inflates here or binds a view it inflated itself.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TextView cancelText;

	public final LinearLayout content;

	public final TextView titleText;

	public final LinearLayout weChatShareLayout;

	public final LinearLayout weCircleShareLayout;

	private DialogShareBinding(ConstraintLayout rootView, TextView cancelText, LinearLayout content,
			TextView titleText, LinearLayout weChatShareLayout, LinearLayout weCircleShareLayout) {
		this.rootView = rootView;
		this.cancelText = cancelText;
		this.content = content;
		this.titleText = titleText;
		this.weChatShareLayout = weChatShareLayout;
		this.weCircleShareLayout = weCircleShareLayout;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * findChildViewById returns null when no child under view carries the id, and that null
	 * triggers the break. A view that exists but has a different widget class fails on the cast
	 * instead.
	 */
	public static DialogShareBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.cancelText;
			TextView cancelText = (TextView) ViewBindings.findChildViewById(view, id);
			if (cancelText == null) {
				break missingId;
			}

			id = R.id.content;
			LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if (content == null) {
				break missingId;
			}

			id = R.id.titleText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.weChatShareLayout;
			LinearLayout weChatShareLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if (weChatShareLayout == null) {
				break missingId;
			}

			id = R.id.weCircleShareLayout;
			LinearLayout weCircleShareLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if (weCircleShareLayout == null) {
				break missingId;
			}

			// The root cast here is to ConstraintLayout, matching getRoot's return type.
			return new DialogShareBinding((ConstraintLayout) view, cancelText, content, titleText,
					weChatShareLayout, weCircleShareLayout);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static DialogShareBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * With attachToParent true, the root is added to parent after inflation and bind still runs on
	 * that same root, so parent must be non-null in that case; the one-argument overload always
	 * passes false.
	 */
	public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_share, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
