/*
 * Binds the activity_register layout to 25 typed child views under a LinearLayout root, so code
 * can reach its text, input, check box and container views directly. The inflate overloads create
 * the view tree and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks all 25 ids in the order the fields are declared and builds the instance
 * only if every one is present. Otherwise it throws, naming the first absent id. The references
 * are final, so a binding points at the same views for its whole life.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind requires it to be a LinearLayout and
     * fails with ClassCastException otherwise.
     */
    private final LinearLayout rootView;

    public final TextView addressTitleText;

    public final TextView agreementText;

    public final TextView areaText;

    public final TextView birthdayDayText;

    public final TextView birthdayMonthText;

    public final TextView birthdayText;

    public final TextView birthdayYearText;

    /**
     * The only CheckBox in the binding. Its checked state lives in the view itself, not in this
     * class.
     */
    public final CheckBox checkBox;

    public final TextView cityText;

    /**
     * codeEdit, nickNameText, passwordEdit, phoneEdit and rePasswordEdit are the five EditText
     * fields. nickNameText is an EditText despite its Text suffix, so its input is read with
     * getText like the others.
     */
    public final EditText codeEdit;

    public final TextView helloText;

    public final TextView loginText;

    public final TextView nameText;

    public final TextView nextStepText;

    public final EditText nickNameText;

    public final EditText passwordEdit;

    public final EditText phoneEdit;

    public final TextView provinceText;

    public final EditText rePasswordEdit;

    public final TextView registerText;

    public final TextView sendCodeText;

    public final TextView sexChooseText;

    public final TextView sexText;

    /**
     * step1Layout and step2Layout are the two ConstraintLayout containers. This class only holds
     * them and does not switch between them.
     */
    public final ConstraintLayout step1Layout;

    public final ConstraintLayout step2Layout;

    /**
     * Private, so instances come only from bind, which has already confirmed every argument is
     * non-null. Most parameters share the TextView type, so the argument order in bind must match
     * this list: a swap would still compile but wire the wrong view to a field.
     */
    private ActivityRegisterBinding(LinearLayout rootView, TextView addressTitleText, TextView agreementText,
            TextView areaText, TextView birthdayDayText, TextView birthdayMonthText, TextView birthdayText,
            TextView birthdayYearText, CheckBox checkBox, TextView cityText, EditText codeEdit, TextView helloText,
            TextView loginText, TextView nameText, TextView nextStepText, EditText nickNameText,
            EditText passwordEdit, EditText phoneEdit, TextView provinceText, EditText rePasswordEdit,
            TextView registerText, TextView sendCodeText, TextView sexChooseText, TextView sexText,
            ConstraintLayout step1Layout, ConstraintLayout step2Layout) {
        this.rootView = rootView;
        this.addressTitleText = addressTitleText;
        this.agreementText = agreementText;
        this.areaText = areaText;
        this.birthdayDayText = birthdayDayText;
        this.birthdayMonthText = birthdayMonthText;
        this.birthdayText = birthdayText;
        this.birthdayYearText = birthdayYearText;
        this.checkBox = checkBox;
        this.cityText = cityText;
        this.codeEdit = codeEdit;
        this.helloText = helloText;
        this.loginText = loginText;
        this.nameText = nameText;
        this.nextStepText = nextStepText;
        this.nickNameText = nickNameText;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.provinceText = provinceText;
        this.rePasswordEdit = rePasswordEdit;
        this.registerText = registerText;
        this.sendCodeText = sendCodeText;
        this.sexChooseText = sexChooseText;
        this.sexText = sexText;
        this.step1Layout = step1Layout;
        this.step2Layout = step2Layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes are
     * not resolved against any container.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. With true it would
        // return the parent, which bind could not use. The parent is still passed so that layout
        // params for it are applied.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Checks follow field declaration order. For example, if both phoneEdit and sexText
            // are absent, the message names phoneEdit.
            id = R.id.addressTitleText;
            TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleText == null) {
                break missingId;
            }

            id = R.id.agreementText;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.areaText;
            TextView areaText = ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.birthdayDayText;
            TextView birthdayDayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayDayText == null) {
                break missingId;
            }

            id = R.id.birthdayMonthText;
            TextView birthdayMonthText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayMonthText == null) {
                break missingId;
            }

            id = R.id.birthdayText;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.birthdayYearText;
            TextView birthdayYearText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayYearText == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            // The found view is cast to the type of the variable it is assigned to. A view with
            // this id that is not an EditText would fail here with ClassCastException instead of
            // being reported as missing.
            id = R.id.codeEdit;
            EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.helloText;
            TextView helloText = ViewBindings.findChildViewById(rootView, id);
            if (helloText == null) {
                break missingId;
            }

            id = R.id.loginText;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nextStepText;
            TextView nextStepText = ViewBindings.findChildViewById(rootView, id);
            if (nextStepText == null) {
                break missingId;
            }

            id = R.id.nickNameText;
            EditText nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.passwordEdit;
            EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.phoneEdit;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.provinceText;
            TextView provinceText = ViewBindings.findChildViewById(rootView, id);
            if (provinceText == null) {
                break missingId;
            }

            id = R.id.rePasswordEdit;
            EditText rePasswordEdit = ViewBindings.findChildViewById(rootView, id);
            if (rePasswordEdit == null) {
                break missingId;
            }

            id = R.id.registerText;
            TextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.sendCodeText;
            TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeText == null) {
                break missingId;
            }

            id = R.id.sexChooseText;
            TextView sexChooseText = ViewBindings.findChildViewById(rootView, id);
            if (sexChooseText == null) {
                break missingId;
            }

            id = R.id.sexText;
            TextView sexText = ViewBindings.findChildViewById(rootView, id);
            if (sexText == null) {
                break missingId;
            }

            // The two step containers are checked last, so a layout missing only them passes 23
            // lookups before failing.
            id = R.id.step1Layout;
            ConstraintLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
            if (step1Layout == null) {
                break missingId;
            }

            id = R.id.step2Layout;
            ConstraintLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
            if (step2Layout == null) {
                break missingId;
            }

            // The root cast happens only after all 25 lookups pass, so missing children are
            // reported before a root of the wrong type.
            return new ActivityRegisterBinding((LinearLayout) rootView, addressTitleText, agreementText, areaText,
                    birthdayDayText, birthdayMonthText, birthdayText, birthdayYearText, checkBox, cityText, codeEdit,
                    helloText, loginText, nameText, nextStepText, nickNameText, passwordEdit, phoneEdit, provinceText,
                    rePasswordEdit, registerText, sendCodeText, sexChooseText, sexText, step1Layout, step2Layout);
        }
        // id holds the first failing id, and getResourceName renders it as package:type/entry. For
        // example, an absent codeEdit is reported as an entry named codeEdit of type id. If the id
        // had no name in the root's resources, getResourceName would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so callers never get a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
