// Stand-in for MPAndroidChart (not served here): turns axis values into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // Whole values drop their ".0" here, unlike MPAndroidChart.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
