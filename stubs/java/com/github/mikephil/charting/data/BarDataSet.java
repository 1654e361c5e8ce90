// Stand-in for MPAndroidChart (not served here): the entries of one bar series and how they are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int gradientStart;
    private int gradientEnd;
    private boolean gradient;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        setHighLightColor(0xFF000000);
    }

    /** Each bar is filled from startColor at its foot to endColor at its top. */
    public void setGradientColor(int startColor, int endColor) {
        gradientStart = startColor;
        gradientEnd = endColor;
        gradient = true;
    }

    public boolean hasGradient() {
        return gradient;
    }

    public int getGradientStart() {
        return gradientStart;
    }

    public int getGradientEnd() {
        return gradientEnd;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
