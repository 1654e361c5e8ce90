// Stand-in for MPAndroidChart (not served here): the bar series of a BarChart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    /** In x units. */
    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /**
     * Puts the i-th bars of all sets side by side in group i, which starts at fromX + i * group width;
     * group width = groupSpace + sets * (barWidth + barSpace).
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Takes any set count; MPAndroidChart throws below two.
        int sets = getDataSets().size();
        float groupWidth = groupSpace + sets * (barWidth + barSpace);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2f
                        + s * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f);
            }
        }
    }
}
