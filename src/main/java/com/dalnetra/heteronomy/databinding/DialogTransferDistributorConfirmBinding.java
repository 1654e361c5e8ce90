/*
 * Collects the views of the dialog_transfer_distributor_confirm layout into one object: a close
 * ImageView and seven text views, three of them for the receive id, name and phone, all under a
 * LinearLayout root. Callers go through inflate or bind; inflate inflates the layout and forwards
 * the root, and bind verifies all eight children before calling the private constructor. A missing
 * child stops construction with an exception naming that child's id, so no partially filled
 * binding is ever returned. The fields only reference the views; filling in the receiver details
 * and wiring the buttons is left to the caller.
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

public final class DialogTransferDistributorConfirmBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView cancleText;

	public final ImageView closeImage;

	public final TextView contentText;

	public final TextView receiveIdText;

	public final TextView receiveNameText;

	public final TextView receivePhoneText;

	public final TextView setText;

	public final TextView titleText;

	/**
	 * The constructor call in bind passes the views positionally in this parameter order, so
	 * reordering or adding a parameter here must be mirrored in that call.
	 */
	private DialogTransferDistributorConfirmBinding(LinearLayout rootView, TextView cancleText,
			ImageView closeImage, TextView contentText, TextView receiveIdText, TextView receiveNameText,
			TextView receivePhoneText, TextView setText, TextView titleText) {
		this.rootView = rootView;
		this.cancleText = cancleText;
		this.closeImage = closeImage;
		this.contentText = contentText;
		this.receiveIdText = receiveIdText;
		this.receiveNameText = receiveNameText;
		this.receivePhoneText = receivePhoneText;
		this.setText = setText;
		this.titleText = titleText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Eight sequential checks. For example, with receiveNameText missing, cancleText through
	 * receiveIdText are found, id then holds R.id.receiveNameText, the break skips the remaining
	 * three lookups, and that name ends up in the exception message.
	 */
	public static DialogTransferDistributorConfirmBinding bind(View view) {
		// id keeps the last looked-up view id so a missing view can be named in the error.
		int id;
		missingId: {
			id = R.id.cancleText;
			TextView cancleText = (TextView) ViewBindings.findChildViewById(view, id);
			if (cancleText == null) {
				break missingId;
			}

			id = R.id.closeImage;
			ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, id);
			if (closeImage == null) {
				break missingId;
			}

			id = R.id.contentText;
			TextView contentText = (TextView) ViewBindings.findChildViewById(view, id);
			if (contentText == null) {
				break missingId;
			}

			id = R.id.receiveIdText;
			TextView receiveIdText = (TextView) ViewBindings.findChildViewById(view, id);
			if (receiveIdText == null) {
				break missingId;
			}

			id = R.id.receiveNameText;
			TextView receiveNameText = (TextView) ViewBindings.findChildViewById(view, id);
			if (receiveNameText == null) {
				break missingId;
			}

			id = R.id.receivePhoneText;
			TextView receivePhoneText = (TextView) ViewBindings.findChildViewById(view, id);
			if (receivePhoneText == null) {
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

			return new DialogTransferDistributorConfirmBinding((LinearLayout) view, cancleText, closeImage,
					contentText, receiveIdText, receiveNameText, receivePhoneText, setText, titleText);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Delegates with a null parent and false, so the addView branch is not taken.
	 */
	public static DialogTransferDistributorConfirmBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static DialogTransferDistributorConfirmBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_transfer_distributor_confirm, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
