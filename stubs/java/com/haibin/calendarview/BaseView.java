// Stand-in for haibin CalendarView (not served here): a row or grid of day cells; subclasses draw each cell in their onDraw* hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333, 15);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 15);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE, 15);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFF999999, 10);
    protected Paint mSelectedLunarTextPaint = textPaint(Color.WHITE, 10);
    protected Paint mSchemePaint = fillPaint(0xFFFC9B5B);
    protected Paint mSelectedPaint = fillPaint(0xFF1AB87B);
    protected Paint mSchemeBasicPaint = fillPaint(Color.WHITE);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    /** The days shown, Sunday first; null for an empty cell. */
    List<Calendar> items = Collections.emptyList();
    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        // Row height is fixed at 56dp here, and the paint colors and text sizes above are fixed
        // too, unlike the library, where CalendarView's layout attributes set them.
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color, int sp) {
        Paint p = fillPaint(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }

    /** Called before each drawing, when the cell sizes are known. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (items.size() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    /** Sets the cell sizes and calls onPreviewHook; false when there is nothing to draw. */
    boolean prepareDraw() {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2f;
        if (mItemWidth <= 0) return false;
        onPreviewHook();
        return true;
    }

    int cellX(int index) {
        return getPaddingLeft() + index % 7 * mItemWidth;
    }

    int cellY(int index) {
        return index / 7 * mItemHeight;
    }

    boolean isSelected(Calendar day) {
        return day != null && day.equals(calendarView.selected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int index = (int) (event.getY() / mItemHeight) * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < items.size() && items.get(index) != null) {
                calendarView.onDayClick(items.get(index));
                performClick();
            }
        }
        return true;
    }
}
