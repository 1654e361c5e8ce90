/*
 * Wraps the dialog_student_leave_setting layout, whose ConstraintLayout root exposes no child
 * fields, so the binding holds only the root.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogStudentLeaveSettingBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	private DialogStudentLeaveSettingBinding(ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * There are no child lookups here; the only check is for a null root, which throws before the
	 * cast to ConstraintLayout.
	 */
	public static DialogStudentLeaveSettingBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new DialogStudentLeaveSettingBinding((ConstraintLayout) rootView);
	}

	public static DialogStudentLeaveSettingBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogStudentLeaveSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching, optionally adds the root to parent, then binds.
		View root = inflater.inflate(R.layout.dialog_student_leave_setting, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
