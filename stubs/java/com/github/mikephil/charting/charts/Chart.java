// Stand-in for MPAndroidChart (not served here): the chart view: axes, grid, labels from the formatters, data, tap selection with marker, dragging.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * The description and legend are kept for setup calls but never drawn here, while
     * MPAndroidChart draws both unless they are disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float phaseX = 1f;
    private Entry selected;
    private Highlight highlight;

    // computed for each frame: the content rectangle in pixels, the visible x window, the y ranges
    protected final RectF content = new RectF();
    private float viewMin = Float.NaN;
    private float viewWidth;
    private float dataMin;
    private float dataMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float lastX;
    private boolean dragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** This chart never zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart never zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** A light grey rectangle behind the data. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        selected = null;
        highlight = null;
        viewMin = Float.NaN;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** At most this many x units are shown; dragging shows the rest. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        viewMin = Float.NaN;
        invalidate();
    }

    /** The data appears from left to right in that many milliseconds. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Half the room the chart keeps beside the first and last x value (bars need it). */
    protected float xPadding() {
        return 0f;
    }

    protected boolean hasEntries() {
        if (data == null) return false;
        for (DataSet<?> set : data.getDataSets()) if (set.getEntryCount() > 0) return true;
        return false;
    }

    protected float xToPx(float x) {
        return content.left + (x - viewMin) / viewWidth * content.width();
    }

    protected float yToPx(float y, YAxis.AxisDependency dependency) {
        float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height();
    }

    /** The pixel row of y = 0, kept inside the content: where bars and fills start. */
    protected float zeroPx(YAxis.AxisDependency dependency) {
        return Math.max(content.top, Math.min(content.bottom, yToPx(0f, dependency)));
    }

    /** Entries at x values up to this are drawn (the animation moves it). */
    protected float xLimit() {
        return dataMin + (dataMax - dataMin) * phaseX;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, DataSet<?> set, float px, float py);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        paint.setShader(null);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        float[] leftLabels = axisLabels(axisLeft, leftRange);
        float[] rightLabels = axisLabels(axisRight, rightRange);
        float textHeight = dp(xAxis.getTextSize()) * 1.2f;
        float pad = dp(8);
        content.set(getPaddingLeft() + pad + labelWidth(axisLeft, leftLabels),
                getPaddingTop() + pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP && xAxis.isEnabled() ? textHeight : 0),
                getWidth() - getPaddingRight() - pad - labelWidth(axisRight, rightLabels),
                getHeight() - getPaddingBottom() - pad
                        - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM && xAxis.isEnabled() ? textHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        float[] xLabels = axisLabels(xAxis, new float[]{viewMin, viewMin + viewWidth});
        drawGrid(canvas, xLabels, leftLabels, rightLabels);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawAxisLines(canvas);
        drawLabels(canvas, xLabels, leftLabels, rightLabels);
        drawSelection(canvas);
    }

    private void computeRanges() {
        dataMin = Float.MAX_VALUE;
        dataMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<?> set : data.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                dataMin = Math.min(dataMin, e.getX());
                dataMax = Math.max(dataMax, e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        // an axis without data sets takes the other one's range
        if (left[0] > left[1]) System.arraycopy(right, 0, left, 0, 2);
        if (right[0] > right[1]) System.arraycopy(left, 0, right, 0, 2);
        fitAxis(axisLeft, left, leftRange);
        fitAxis(axisRight, right, rightRange);
        float min = dataMin - xPadding();
        float max = dataMax + xPadding();
        if (max - min <= 0) {
            min -= 0.5f;
            max += 0.5f;
        }
        viewWidth = Math.min(max - min, visibleXRangeMaximum);
        if (Float.isNaN(viewMin)) viewMin = min;
        viewMin = Math.max(min, Math.min(max - viewWidth, viewMin));
    }

    /** 10 % room above and below the data, unless the minimum is set. */
    private static void fitAxis(AxisBase axis, float[] values, float[] range) {
        float space = (values[1] - values[0]) * 0.1f;
        float min = Float.isNaN(axis.getAxisMinimum()) ? values[0] - space : axis.getAxisMinimum();
        float max = Math.max(values[1] + space, min);
        if (max - min <= 0) max = min + 1f;
        range[0] = min;
        range[1] = max;
    }

    /** Round-numbered label values inside the range: steps of 1, 2 or 5 times a power of ten. */
    private static float[] axisLabels(AxisBase axis, float[] range) {
        float raw = (range[1] - range[0]) / axis.getLabelCount();
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double ratio = raw / magnitude;
        double step = magnitude * (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : ratio < 7.5 ? 5 : 10);
        step = Math.max(step, axis.getGranularity());
        double first = Math.ceil(range[0] / step) * step;
        int count = Math.max(0, (int) Math.floor((range[1] - first) / step + 1e-4) + 1);
        float[] labels = new float[Math.min(count, 100)];
        for (int i = 0; i < labels.length; i++) labels[i] = (float) (first + i * step);
        return labels;
    }

    private static String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            String text = formatter.getFormattedValue(value);
            return text == null ? "" : text;
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    private float labelWidth(YAxis axis, float[] labels) {
        if (!axis.isEnabled()) return 0f;
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : labels) width = Math.max(width, paint.measureText(label(axis, v)));
        return width > 0 ? width + dp(5) : 0f;
    }

    private void drawGrid(Canvas canvas, float[] xLabels, float[] leftLabels, float[] rightLabels) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : xLabels) canvas.drawLine(xToPx(v), content.top, xToPx(v), content.bottom, paint);
        }
        drawYGrid(canvas, axisLeft, leftLabels, YAxis.AxisDependency.LEFT);
        drawYGrid(canvas, axisRight, rightLabels, YAxis.AxisDependency.RIGHT);
        paint.setPathEffect(null);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, float[] labels, YAxis.AxisDependency dependency) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        paint.setColor(axis.getGridColor());
        paint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : labels) canvas.drawLine(content.left, yToPx(v, dependency), content.right, yToPx(v, dependency), paint);
    }

    private void drawAxisLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled() && xAxis.getAxisLineWidth() > 0) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled() || axis.getAxisLineWidth() <= 0) continue;
            float x = axis == axisLeft ? content.left : content.right;
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawLabels(Canvas canvas, float[] xLabels, float[] leftLabels, float[] rightLabels) {
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                    ? content.top - dp(4) : content.bottom + dp(4) + paint.getTextSize();
            for (float v : xLabels) canvas.drawText(label(xAxis, v), xToPx(v), y, paint);
        }
        drawYLabels(canvas, axisLeft, leftLabels, YAxis.AxisDependency.LEFT);
        drawYLabels(canvas, axisRight, rightLabels, YAxis.AxisDependency.RIGHT);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] labels, YAxis.AxisDependency dependency) {
        if (!axis.isEnabled()) return;
        boolean left = dependency == YAxis.AxisDependency.LEFT;
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - dp(5) : content.right + dp(5);
        for (float v : labels) canvas.drawText(label(axis, v), x, yToPx(v, dependency) + paint.getTextSize() / 3f, paint);
    }

    private void drawSelection(Canvas canvas) {
        if (selected == null || highlight == null) return;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        if (highlight.getDataSetIndex() >= sets.size()) return;
        DataSet<?> set = sets.get(highlight.getDataSetIndex());
        float px = xToPx(selected.getX());
        float py = yToPx(selected.getY(), set.getAxisDependency());
        if (px < content.left - 1 || px > content.right + 1) return;
        if (set.isHighlightEnabled()) {
            int saved = canvas.save();
            canvas.clipRect(content);
            drawHighlight(canvas, set, px, py);
            canvas.restoreToCount(saved);
        }
        if (marker != null) {
            marker.refreshContent(selected, highlight);
            marker.draw(canvas, px, py);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) return super.onTouchEvent(event);
        float x = event.getX();
        boolean canDrag = dragEnabled && viewWidth > 0 && viewWidth < dataMax - dataMin + 2 * xPadding();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                dragging = false;
                if (canDrag) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canDrag && (dragging || Math.abs(x - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    dragging = true;
                    viewMin -= (x - lastX) / content.width() * viewWidth;
                    invalidate();
                }
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    select(x, event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** Selects the entry nearest the tap (by x, then by y); tapping the selected one again clears it. */
    private void select(float x, float y) {
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            DataSet<?> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(xToPx(e.getX()) - x);
                float dy = Math.abs(yToPx(e.getY(), set.getAxisDependency()) - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        // Here any tap on a chart with entries selects the nearest entry, however far away;
        // MPAndroidChart ignores taps farther than its maximum highlight distance, 500 dp unless
        // changed.
        if (best == null || best == selected) {
            selected = null;
            highlight = null;
            if (listener != null) listener.onNothingSelected();
        } else {
            selected = best;
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (listener != null) listener.onValueSelected(best, highlight);
        }
        invalidate();
    }
}
