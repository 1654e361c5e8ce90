// Stand-in for MPAndroidChart (not served here): draws each data set as a line (straight or curved), with fill and circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float limit = xLimit();
        for (LineDataSet set : data.getDataSets()) {
            Path line = new Path();
            float firstX = 0, lastX = 0, lastY = 0;
            int drawn = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() > limit) break;
                float px = xToPx(e.getX());
                float py = yToPx(e.getY(), set.getAxisDependency());
                if (drawn == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (lastX + px) / 2f;
                    line.cubicTo(mid, lastY, mid, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
                lastY = py;
                drawn++;
            }
            if (drawn == 0) continue;
            if (set.isDrawFilledEnabled() && drawn > 1) {
                float base = zeroPx(set.getAxisDependency());
                Path fill = new Path(line);
                fill.lineTo(lastX, base);
                fill.lineTo(firstX, base);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    // The fill colour is used exactly as given, unlike MPAndroidChart, which also
                    // applies the data set's fill alpha (85 by default) when it fills with a
                    // colour.
                    paint.setColor(set.getFillColor());
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            if (!set.isDrawCirclesEnabled()) continue;
            paint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < drawn; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                float py = yToPx(e.getY(), set.getAxisDependency());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, radius / 2f, paint);
            }
        }
    }

    /** A vertical and a horizontal line through the selected entry. */
    @Override
    protected void drawHighlight(Canvas canvas, DataSet<?> set, float px, float py) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(px, content.top, px, content.bottom, paint);
        canvas.drawLine(content.left, py, content.right, py, paint);
    }
}
