/*
 * Gives typed access to the dialog_splash layout: a LinearLayout root and four text views found by
 * id. inflate produces the root view and delegates to bind, which checks each required child in
 * the order cancleText, contentText, setText, titleText and throws naming the first one it cannot
 * find. The resulting object only stores references; it adds no listeners and holds no other
 * state.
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

public final class DialogSplashBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView cancleText;

	public final TextView contentText;

	public final TextView setText;

	public final TextView titleText;

	private DialogSplashBinding(LinearLayout rootView, TextView cancleText, TextView contentText,
			TextView setText, TextView titleText) {
		this.rootView = rootView;
		this.cancleText = cancleText;
		this.contentText = contentText;
		this.setText = setText;
		this.titleText = titleText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Example: if the layout lacks setText, the first two lookups pass, id is set to R.id.setText,
	 * the lookup returns null, and the exception message ends with that id's resource name;
	 * titleText is never searched.
	 */
	public static DialogSplashBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.cancleText;
			TextView cancleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (cancleText == null) {
				break missingId;
			}

			id = R.id.contentText;
			TextView contentText = (TextView) ViewBindings.findChildViewById(view, id);
			if (contentText == null) {
				break missingId;
			}

			id = R.id.setText;
			TextView setText = (TextView) ViewBindings.findChildViewById(view, id);
			if (setText == null) {
				break missingId;
			}

			id = R.id.titleText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			return new DialogSplashBinding((LinearLayout) view, cancleText, contentText, setText, titleText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static DialogSplashBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflation always uses false for the inflater's own attach flag; the optional addView below
	 * is the only place where the root joins parent.
	 */
	public static DialogSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_splash, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
