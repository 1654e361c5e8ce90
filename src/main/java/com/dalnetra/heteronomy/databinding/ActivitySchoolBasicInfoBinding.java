/*
 * Binds the activity_school_basic_info layout, whose root is a NestedScrollView, to 20 child
 * views. These are text views, three EditText fields and two ConstraintLayout Group helpers.
 * inflate creates the tree and hands its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind checks all 20 ids in declaration order and builds the instance only when each
 * one is found. Otherwise it throws with the name of the first missing id. The references are
 * final and set once, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.dalnetra.heteronomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.dalnetra.heteronomy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySchoolBasicInfoBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView, so this binding works only with a layout whose top
     * view is a NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final TextView areaText;

    public final TextView cityText;

    public final TextView classText;

    public final TextView classTitleText;

    /**
     * dutyNameText, dutyPhoneText and nickNameText are EditText fields despite their Text suffix.
     * The other fields ending in Text are plain TextView.
     */
    public final EditText dutyNameText;

    public final EditText dutyPhoneText;

    public final TextView dutyTitleText;

    public final TextView gradeText;

    public final TextView gradeTitleText;

    public final TextView nameText;

    public final EditText nickNameText;

    public final TextView provinceText;

    public final TextView readModeText;

    public final TextView readModeTitleText;

    public final TextView registerText;

    public final TextView relationText;

    public final TextView schoolText;

    public final TextView schoolTitleText;

    /**
     * studentGroup and teacherGroup are ConstraintLayout Group helpers. Setting a Group's
     * visibility applies it to every view the Group references, so changing one can show or hide
     * several fields at once. This class only holds the two references.
     */
    public final Group studentGroup;

    public final Group teacherGroup;

    /**
     * Only bind calls this, after every lookup has succeeded. With 15 TextView parameters, the
     * argument order must match the field names exactly, because a swap would still compile.
     */
    private ActivitySchoolBasicInfoBinding(NestedScrollView rootView, TextView areaText, TextView cityText,
            TextView classText, TextView classTitleText, EditText dutyNameText, EditText dutyPhoneText,
            TextView dutyTitleText, TextView gradeText, TextView gradeTitleText, TextView nameText,
            EditText nickNameText, TextView provinceText, TextView readModeText, TextView readModeTitleText,
            TextView registerText, TextView relationText, TextView schoolText, TextView schoolTitleText,
            Group studentGroup, Group teacherGroup) {
        this.rootView = rootView;
        this.areaText = areaText;
        this.cityText = cityText;
        this.classText = classText;
        this.classTitleText = classTitleText;
        this.dutyNameText = dutyNameText;
        this.dutyPhoneText = dutyPhoneText;
        this.dutyTitleText = dutyTitleText;
        this.gradeText = gradeText;
        this.gradeTitleText = gradeTitleText;
        this.nameText = nameText;
        this.nickNameText = nickNameText;
        this.provinceText = provinceText;
        this.readModeText = readModeText;
        this.readModeTitleText = readModeTitleText;
        this.registerText = registerText;
        this.relationText = relationText;
        this.schoolText = schoolText;
        this.schoolTitleText = schoolTitleText;
        this.studentGroup = studentGroup;
        this.teacherGroup = teacherGroup;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not resolved against a container.
     */
    public static ActivitySchoolBasicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySchoolBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the NestedScrollView itself, which
        // bind needs. Attaching, when asked for, happens through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_school_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySchoolBasicInfoBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookup order follows the fields. For example, if both gradeText and teacherGroup are
            // absent, the message names gradeText.
            id = R.id.areaText;
            TextView areaText = ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.classText;
            TextView classText = ViewBindings.findChildViewById(rootView, id);
            if (classText == null) {
                break missingId;
            }

            id = R.id.classTitleText;
            TextView classTitleText = ViewBindings.findChildViewById(rootView, id);
            if (classTitleText == null) {
                break missingId;
            }

            // Declared as EditText. A view with this id of another type would throw
            // ClassCastException at this assignment instead of being reported as missing.
            id = R.id.dutyNameText;
            EditText dutyNameText = ViewBindings.findChildViewById(rootView, id);
            if (dutyNameText == null) {
                break missingId;
            }

            id = R.id.dutyPhoneText;
            EditText dutyPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (dutyPhoneText == null) {
                break missingId;
            }

            id = R.id.dutyTitleText;
            TextView dutyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (dutyTitleText == null) {
                break missingId;
            }

            id = R.id.gradeText;
            TextView gradeText = ViewBindings.findChildViewById(rootView, id);
            if (gradeText == null) {
                break missingId;
            }

            id = R.id.gradeTitleText;
            TextView gradeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (gradeTitleText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nickNameText;
            EditText nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.provinceText;
            TextView provinceText = ViewBindings.findChildViewById(rootView, id);
            if (provinceText == null) {
                break missingId;
            }

            id = R.id.readModeText;
            TextView readModeText = ViewBindings.findChildViewById(rootView, id);
            if (readModeText == null) {
                break missingId;
            }

            id = R.id.readModeTitleText;
            TextView readModeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (readModeTitleText == null) {
                break missingId;
            }

            id = R.id.registerText;
            TextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.relationText;
            TextView relationText = ViewBindings.findChildViewById(rootView, id);
            if (relationText == null) {
                break missingId;
            }

            id = R.id.schoolText;
            TextView schoolText = ViewBindings.findChildViewById(rootView, id);
            if (schoolText == null) {
                break missingId;
            }

            id = R.id.schoolTitleText;
            TextView schoolTitleText = ViewBindings.findChildViewById(rootView, id);
            if (schoolTitleText == null) {
                break missingId;
            }

            // The Group helpers are found by id like the other views and are checked last.
            id = R.id.studentGroup;
            Group studentGroup = ViewBindings.findChildViewById(rootView, id);
            if (studentGroup == null) {
                break missingId;
            }

            id = R.id.teacherGroup;
            Group teacherGroup = ViewBindings.findChildViewById(rootView, id);
            if (teacherGroup == null) {
                break missingId;
            }

            // The root cast comes only after all 20 lookups pass, so a missing child is reported
            // before a wrong root type.
            return new ActivitySchoolBasicInfoBinding((NestedScrollView) rootView, areaText, cityText, classText,
                    classTitleText, dutyNameText, dutyPhoneText, dutyTitleText, gradeText, gradeTitleText, nameText,
                    nickNameText, provinceText, readModeText, readModeTitleText, registerText, relationText,
                    schoolText, schoolTitleText, studentGroup, teacherGroup);
        }
        // Reached only through break, with id holding the failing id. getResourceName renders it
        // as package:type/entry text, and would throw Resources.NotFoundException if the id had no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
