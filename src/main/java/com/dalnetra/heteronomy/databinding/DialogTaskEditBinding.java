/*
 * Binds the dialog_task_edit layout: a LinearLayout with four text views and two plain View
 * children. The View fields are kept at the base type, so callers get no widget-specific methods
 * on them; they are still looked up and checked for presence like the text views. bind walks the
 * six ids in declaration order and throws on the first missing one, and the inflate overloads
 * always end in bind, so every returned binding is complete.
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

public final class DialogTaskEditBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView deleteText;

	public final TextView editText;

	public final TextView setTomorrowText;

	/**
	 * Typed as View, not TextView; no cast is applied when it is found.
	 */
	public final View setTomorrowView;

	public final TextView setUnknownText;

	public final View setUnknownView;

	private DialogTaskEditBinding(LinearLayout rootView, TextView deleteText, TextView editText,
			TextView setTomorrowText, View setTomorrowView, TextView setUnknownText, View setUnknownView) {
		this.rootView = rootView;
		this.deleteText = deleteText;
		this.editText = editText;
		this.setTomorrowText = setTomorrowText;
		this.setTomorrowView = setTomorrowView;
		this.setUnknownText = setUnknownText;
		this.setUnknownView = setUnknownView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Six lookups run in order: deleteText, editText, setTomorrowText, setTomorrowView,
	 * setUnknownText, setUnknownView. If setUnknownView alone is missing, the first five succeed
	 * and the message names setUnknownView; the views already found are discarded with the block.
	 */
	public static DialogTaskEditBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.deleteText;
			TextView deleteText = (TextView) ViewBindings.findChildViewById(view, id);
			if (deleteText == null) {
				break missingId;
			}

			id = R.id.editText;
			TextView editText = (TextView) ViewBindings.findChildViewById(view, id);
			if (editText == null) {
				break missingId;
			}

			id = R.id.setTomorrowText;
			TextView setTomorrowText = (TextView) ViewBindings.findChildViewById(view, id);
			if (setTomorrowText == null) {
				break missingId;
			}

			id = R.id.setTomorrowView;
			// No cast here, so any view type under this id satisfies the check; only null causes
			// the break.
			View setTomorrowView = ViewBindings.findChildViewById(view, id);
			if (setTomorrowView == null) {
				break missingId;
			}

			id = R.id.setUnknownText;
			TextView setUnknownText = (TextView) ViewBindings.findChildViewById(view, id);
			if (setUnknownText == null) {
				break missingId;
			}

			id = R.id.setUnknownView;
			View setUnknownView = ViewBindings.findChildViewById(view, id);
			if (setUnknownView == null) {
				break missingId;
			}

			return new DialogTaskEditBinding((LinearLayout) view, deleteText, editText, setTomorrowText,
					setTomorrowView, setUnknownText, setUnknownView);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static DialogTaskEditBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogTaskEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// parent is used only for layout params during inflation; attaching happens only when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.dialog_task_edit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
