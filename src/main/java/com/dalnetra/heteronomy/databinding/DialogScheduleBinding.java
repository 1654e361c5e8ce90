/*
 * Wraps the dialog_schedule layout, a LinearLayout root with five text views, in one object whose
 * public final fields expose each child. inflate inflates the layout and hands the root to bind;
 * bind can also be used alone on a root inflated elsewhere. A binding exists only after all five
 * lookups succeed, since bind throws at the first missing id instead of returning a partial
 * object. getRoot returns the same root view that was passed to bind.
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

public final class DialogScheduleBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView cancleText;

	public final TextView endTimeText;

	public final TextView startTimeText;

	public final TextView submitText;

	public final TextView titleText;

	private DialogScheduleBinding(LinearLayout rootView, TextView cancleText, TextView endTimeText,
			TextView startTimeText, TextView submitText, TextView titleText) {
		this.rootView = rootView;
		this.cancleText = cancleText;
		this.endTimeText = endTimeText;
		this.startTimeText = startTimeText;
		this.submitText = submitText;
		this.titleText = titleText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * The labeled block is left with break as soon as one lookup returns null, which skips the
	 * constructor; the code after the block runs only in that failure case.
	 */
	public static DialogScheduleBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.cancleText;
			TextView cancleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (cancleText == null) {
				break missingId;
			}

			id = R.id.endTimeText;
			TextView endTimeText = (TextView) ViewBindings.findChildViewById(view, id);
			if (endTimeText == null) {
				break missingId;
			}

			id = R.id.startTimeText;
			TextView startTimeText = (TextView) ViewBindings.findChildViewById(view, id);
			if (startTimeText == null) {
				break missingId;
			}

			id = R.id.submitText;
			TextView submitText = (TextView) ViewBindings.findChildViewById(view, id);
			if (submitText == null) {
				break missingId;
			}

			id = R.id.titleText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}

			// The cast requires the bound view itself to be a LinearLayout; any other root type
			// fails here with a ClassCastException even if all children were found.
			return new DialogScheduleBinding((LinearLayout) view, cancleText, endTimeText, startTimeText,
					submitText, titleText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Uses no parent and no attachment, so the returned root has no parent and the caller must add
	 * it, for example as a dialog's content view.
	 */
	public static DialogScheduleBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_schedule, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
