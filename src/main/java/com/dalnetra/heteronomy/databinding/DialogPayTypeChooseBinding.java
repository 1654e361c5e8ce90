/*
 * Holds typed references to the views of the dialog_pay_type_choose layout, a LinearLayout whose
 * children are four text views. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated root to bind directly. bind looks
 * up each child by id in a fixed order and fails fast on the first one absent, so a constructed
 * binding always has every field set.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayTypeChooseBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView alipayText;

	public final TextView cancelText;

	public final TextView titleText;

	public final TextView weChatPayText;

	private DialogPayTypeChooseBinding(LinearLayout rootView, TextView alipayText, TextView cancelText,
			TextView titleText, TextView weChatPayText) {
		this.rootView = rootView;
		this.alipayText = alipayText;
		this.cancelText = cancelText;
		this.titleText = titleText;
		this.weChatPayText = weChatPayText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Lookups run in the order alipayText, cancelText, titleText, weChatPayText. If, say,
	 * cancelText is absent, id still holds R.id.cancelText when the block is left, and that
	 * resource name goes into the exception.
	 */
	public static DialogPayTypeChooseBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.alipayText;
			TextView alipayText = (TextView) ViewBindings.findChildViewById(view, id);
			if (alipayText == null) {
				break missingId;
			}

			id = R.id.cancelText;
			TextView cancelText = (TextView) ViewBindings.findChildViewById(view, id);
			if (cancelText == null) {
				break missingId;
			}

			id = R.id.titleText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.weChatPayText;
			TextView weChatPayText = (TextView) ViewBindings.findChildViewById(view, id);
			if (weChatPayText == null) {
				break missingId;
			}

			return new DialogPayTypeChooseBinding((LinearLayout) view, alipayText, cancelText, titleText,
					weChatPayText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static DialogPayTypeChooseBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogPayTypeChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with attachToParent false lets the inflater build layout params from the
		// parent without adding the view; attaching is done separately below.
		View root = inflater.inflate(R.layout.dialog_pay_type_choose, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
