// Stand-in for MPAndroidChart (not served here): draws each entry as a bar, plain or with a gradient.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        // Half a bar's width is always added at both ends of the x range here; MPAndroidChart adds
        // it only after setFitBars(true).
        return data == null ? 0f : data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        float limit = xLimit();
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            float base = zeroPx(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() > limit) break;
                float top = Math.min(base, yToPx(e.getY(), set.getAxisDependency()));
                float bottom = Math.max(base, yToPx(e.getY(), set.getAxisDependency()));
                if (set.hasGradient()) {
                    paint.setShader(new LinearGradient(0, bottom, 0, top, set.getGradientStart(), set.getGradientEnd(),
                            Shader.TileMode.CLAMP));
                } else {
                    paint.setShader(null);
                    paint.setColor(set.getColor());
                }
                canvas.drawRect(xToPx(e.getX() - half), top, xToPx(e.getX() + half), bottom, paint);
            }
        }
        paint.setShader(null);
    }

    /** The selected bar darkened by the highlight colour at the highlight alpha. */
    @Override
    protected void drawHighlight(Canvas canvas, DataSet<?> set, float px, float py) {
        float half = (xToPx(data.getBarWidth()) - xToPx(0f)) / 2f;
        float base = zeroPx(set.getAxisDependency());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getHighLightColor());
        paint.setAlpha(((BarDataSet) set).getHighLightAlpha());
        canvas.drawRect(px - half, Math.min(base, py), px + half, Math.max(base, py), paint);
    }
}
