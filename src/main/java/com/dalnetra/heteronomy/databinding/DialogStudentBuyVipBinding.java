/*
 * Maps the dialog_student_buy_vip layout onto two fields, a RecyclerView and a title text, under a
 * LinearLayout root. The recycler view is only referenced here; setting its adapter and layout
 * manager is left to the caller. bind checks both ids before constructing, so callers can use
 * either field without null checks.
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

public final class DialogStudentBuyVipBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final RecyclerView codeRecyclerView;

	public final TextView titleText;

	private DialogStudentBuyVipBinding(LinearLayout rootView, RecyclerView codeRecyclerView,
			TextView titleText) {
		this.rootView = rootView;
		this.codeRecyclerView = codeRecyclerView;
		this.titleText = titleText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * With only two required children, the failure message names codeRecyclerView when the list is
	 * absent, or titleText when the list is present but the title is not.
	 */
	public static DialogStudentBuyVipBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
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

			return new DialogStudentBuyVipBinding((LinearLayout) view, codeRecyclerView, titleText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static DialogStudentBuyVipBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogStudentBuyVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The layout is inflated against parent for layout params but not attached, so bind
		// receives a root whose children already exist.
		View root = inflater.inflate(R.layout.dialog_student_buy_vip, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
