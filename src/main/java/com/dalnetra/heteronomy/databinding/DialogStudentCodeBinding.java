/*
 * Binds the dialog_student_code layout, a LinearLayout containing a cancel text, a RecyclerView
 * and a title text. Construction happens only through bind, reached directly or from either
 * inflate overload, and bind throws unless all three children are found. The fields are final, so
 * one binding stays tied to a single inflated view tree; inflating again yields a separate
 * binding.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStudentCodeBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView cancleText;

	public final RecyclerView codeRecyclerView;

	public final TextView titleText;

	private DialogStudentCodeBinding(LinearLayout rootView, TextView cancleText,
			RecyclerView codeRecyclerView, TextView titleText) {
		this.rootView = rootView;
		this.cancleText = cancleText;
		this.codeRecyclerView = codeRecyclerView;
		this.titleText = titleText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Order matters only for the error: cancleText is checked first, so if both it and
	 * codeRecyclerView are absent, the message names cancleText.
	 */
	public static DialogStudentCodeBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.cancleText;
			TextView cancleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (cancleText == null) {
				break missingId;
			}

			id = R.id.codeRecyclerView;
			RecyclerView codeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
			if (codeRecyclerView == null) {
				break missingId;
			}

			id = R.id.titleText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			// The RecyclerView is passed through as found; nothing here configures it.
			return new DialogStudentCodeBinding((LinearLayout) view, cancleText, codeRecyclerView, titleText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Convenience form for callers without a parent, such as a dialog that sets the root as its
	 * content.
	 */
	public static DialogStudentCodeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogStudentCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_student_code, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
