/*
 * Exposes the dialog_student_read_type layout through typed fields: an ImageView for cancelling
 * and four text views under a LinearLayout root. Each inflate overload inflates that layout and
 * passes the root to bind, which looks up the five children by id and builds the binding only if
 * all exist. Because the constructor is private and only bind calls it, every instance has
 * non-null fields and a root of type LinearLayout.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStudentReadTypeBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final ImageView cancelImage;

	public final TextView descText;

	public final TextView okText;

	public final TextView titleText;

	public final TextView typeText;

	private DialogStudentReadTypeBinding(LinearLayout rootView, ImageView cancelImage, TextView descText,
			TextView okText, TextView titleText, TextView typeText) {
		this.rootView = rootView;
		this.cancelImage = cancelImage;
		this.descText = descText;
		this.okText = okText;
		this.titleText = titleText;
		this.typeText = typeText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * cancelImage is looked up first and cast to ImageView, and the later four are cast to
	 * TextView. A layout whose child under one of these ids has another widget class therefore
	 * fails with a ClassCastException rather than the missing-view message.
	 */
	public static DialogStudentReadTypeBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.cancelImage;
			ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(view, id);
			if (cancelImage == null) {
				break missingId;
			}

			id = R.id.descText;
			TextView descText = (TextView) ViewBindings.findChildViewById(view, id);
			if (descText == null) {
				break missingId;
			}

			id = R.id.okText;
			TextView okText = (TextView) ViewBindings.findChildViewById(view, id);
			if (okText == null) {
				break missingId;
			}

			id = R.id.titleText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.typeText;
			TextView typeText = (TextView) ViewBindings.findChildViewById(view, id);
			if (typeText == null) {
				break missingId;
			}

			return new DialogStudentReadTypeBinding((LinearLayout) view, cancelImage, descText, okText,
					titleText, typeText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static DialogStudentReadTypeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The root is bound after any addView, so attaching does not change which view bind inspects.
	 */
	public static DialogStudentReadTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_student_read_type, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
