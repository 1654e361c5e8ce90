// Stand-in for loper7 DateTimePicker (not served here): one wheel column, Android's own NumberPicker with a label and a styled selected value.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";
    private Integer selectedTextColor;

    /** Lets callers name the listener through this class. */
    public interface OnValueChangeListener extends android.widget.NumberPicker.OnValueChangeListener {
    }

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setColor(0xFF333333);
    }

    /** The middle (selected) value is shown by the picker's text field. */
    private EditText input() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
        }
        return null;
    }

    /** Text shown after the selected value, e.g. 年. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** The unselected values (Android 10 and later), and the selected one unless it has its own colour. */
    @Override
    public void setTextColor(int color) {
        // Below Android 10 this stub leaves the unselected values in their old colour; loper7's
        // picker colours them on every Android version.
        if (Build.VERSION.SDK_INT >= 29) super.setTextColor(color);
        labelPaint.setColor(color);
        if (selectedTextColor != null) setSelectedTextColor(selectedTextColor);
    }

    /** In pixels; Android 10 and later. */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) super.setTextSize(size);
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        EditText input = input();
        if (input != null) input.setTextColor(color);
    }

    /** In pixels. */
    public void setSelectedTextSize(float size) {
        EditText input = input();
        if (input != null) input.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setSelectedTextBold(boolean bold) {
        EditText input = input();
        if (input != null) input.setTypeface(Typeface.create(input.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Android's picker offers no way to embolden the unselected values. */
    public void setTextBold(boolean bold) {
    }

    /** Android's picker offers no way to colour its dividers. */
    public void setDividerColor(int color) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        EditText input = input();
        if (label.isEmpty() || input == null) return;
        float valueWidth = input.getPaint().measureText(input.getText().toString());
        Paint.FontMetrics m = labelPaint.getFontMetrics();
        canvas.drawText(label, getWidth() / 2f + valueWidth / 2f + labelPaint.getTextSize() / 4f,
                getHeight() / 2f - (m.ascent + m.descent) / 2f, labelPaint);
    }
}
