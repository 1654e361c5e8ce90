// Stand-in for haibin CalendarView (not served here): a row of the seven days of a week; subclasses draw the days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Returns true to have onDrawScheme drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (!prepareDraw()) return;
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = cellX(i);
            boolean selected = isSelected(day);
            boolean hasScheme = day.hasScheme();
            boolean drawScheme = !selected || onDrawSelected(canvas, day, x, hasScheme);
            if (hasScheme && drawScheme) {
                if (day.getSchemeColor() != 0) mSchemePaint.setColor(day.getSchemeColor());
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, selected);
        }
    }
}
