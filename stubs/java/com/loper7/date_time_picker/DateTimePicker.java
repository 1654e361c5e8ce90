// Stand-in for loper7 DateTimePicker (not served here): NumberPicker columns for year, month, day, hour, minute and second, with a millisecond value in and out.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.controller.BaseDateTimeController;
import com.loper7.date_time_picker.controller.DateTimeController;
import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private BaseDateTimeController controller;
    private int[] displayTypes = {0, 1, 2, 3, 4, 5};

    public DateTimePicker(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are passed on but not read here, and the labels are always the Chinese
     * ones, unlike the library, whose dt_ attributes set the labels and the theme.
     */
    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setLabel(LABELS[i]);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
        }
        bindController(new DateTimeController());
    }

    /** The controller takes over the columns (DateTimeConfig types). */
    public void bindController(BaseDateTimeController controller) {
        this.controller = controller;
        for (int i = 0; i < pickers.length; i++) controller.bindPicker(i, pickers[i]);
        controller.bindGlobal(DateTimeConfig.GLOBAL_LOCAL).build();
    }

    /** Shows only these columns (DateTimeConfig types). */
    public void setDisplayType(int[] types) {
        if (types == null || types.length == 0) return;
        displayTypes = types;
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = false;
            for (int t : types) shown |= t == i;
            pickers[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setWrapSelectorWheel(boolean wrap) {
        List<Integer> types = new ArrayList<>();
        for (int t : displayTypes) types.add(t);
        controller.setWrapSelectorWheel(types, wrap);
    }

    /** 0: now. */
    public void setDefaultMillisecond(long millisecond) {
        controller.setDefaultMillisecond(millisecond);
    }

    public void setMinMillisecond(long millisecond) {
        controller.setMinMillisecond(millisecond);
    }

    public long getMillisecond() {
        return controller.getMillisecond();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        controller.setOnDateTimeChangedListener(listener);
    }
}
