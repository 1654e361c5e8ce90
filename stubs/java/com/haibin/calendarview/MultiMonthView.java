// Stand-in for haibin CalendarView (not served here): a month grid; subclasses draw the selected, marked and plain days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MultiMonthView extends BaseView {
    public MultiMonthView(Context context) {
        super(context);
    }

    /** Returns true to have onDrawScheme drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (!prepareDraw()) return;
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            if (day == null) continue;
            int x = cellX(i);
            int y = cellY(i);
            boolean selected = isSelected(day);
            boolean hasScheme = day.hasScheme();
            // Only one day can be selected here, so isSelectedPre and isSelectedNext stay false,
            // unlike the library's MultiMonthView, which selects several days.
            boolean drawScheme = !selected || onDrawSelected(canvas, day, x, y, hasScheme,
                    i > 0 && isSelected(items.get(i - 1)), i + 1 < items.size() && isSelected(items.get(i + 1)));
            if (hasScheme && drawScheme) {
                if (day.getSchemeColor() != 0) mSchemePaint.setColor(day.getSchemeColor());
                onDrawScheme(canvas, day, x, y, selected);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }
}
