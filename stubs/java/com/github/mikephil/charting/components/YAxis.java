// Stand-in for MPAndroidChart (not served here): a y axis, left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Which y axis a data set is measured against. */
    public enum AxisDependency { LEFT, RIGHT }
}
