// Stand-in for haibin CalendarView (not served here): a month grid (or a week row) that marks scheme days, selects a day on click and reports it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout attributes, read by name: month_view and week_view (class names of a MultiMonthView / WeekView
 * subclass with a (Context) constructor) and calendar_show_mode (only_week_view = 1 shows the week row;
 * anything else the month grid, under a bar of weekday names). Weeks start on Sunday.
 */
public class CalendarView extends LinearLayout {
    private final boolean weekMode;
    private final BaseView page;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * No swiping between pages here, unlike the library's paged month and week views: only
     * scrollToNext, scrollToPre and a day click change what is shown.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = null;
        String weekView = null;
        boolean onlyWeek = false;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("month_view".equals(name)) monthView = attrs.getAttributeValue(i);
            else if ("week_view".equals(name)) weekView = attrs.getAttributeValue(i);
            else if ("calendar_show_mode".equals(name)) {
                onlyWeek = "only_week_view".equals(attrs.getAttributeValue(i)) || attrs.getAttributeIntValue(i, 0) == 1;
            }
        }
        weekMode = onlyWeek && weekView != null;
        if (!weekMode) addWeekBar(context);
        BaseView view = newPage(context, weekMode ? weekView : monthView);
        page = view != null ? view : new DefaultMonthView(context);
        page.calendarView = this;
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        refresh();
    }

    private static BaseView newPage(Context context, String className) {
        if (className == null || className.isEmpty()) return null;
        try {
            return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("calendar view class " + className, e);
        }
    }

    private void addWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setTextSize(12);
            text.setTextColor(0xFF666666);
            text.setGravity(Gravity.CENTER);
            bar.addView(text, new LayoutParams(0, (int) (32 * getResources().getDisplayMetrics().density), 1f));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        return c;
    }

    private static Calendar plusDays(Calendar from, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(from.getYear(), from.getMonth() - 1, from.getDay() + days);
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Rebuilds the shown days (the selected day's month, or its week) with their marks. */
    private void refresh() {
        List<Calendar> items = new ArrayList<>();
        if (weekMode) {
            Calendar sunday = plusDays(selected, -selected.getWeek());
            for (int i = 0; i < 7; i++) items.add(plusDays(sunday, i));
        } else {
            Calendar first = day(selected.getYear(), selected.getMonth(), 1);
            // The grid holds only this month's days, after blank cells, unlike the library's
            // default month mode, which fills six rows with days of the months around it.
            for (int i = 0; i < first.getWeek(); i++) items.add(null);
            for (Calendar d = first; d.getMonth() == first.getMonth(); d = plusDays(d, 1)) items.add(d);
        }
        for (Calendar d : items) {
            Calendar marks = d == null ? null : schemes.get(d.toString());
            if (marks != null) d.mergeScheme(marks);
        }
        Calendar marks = schemes.get(selected.toString());
        if (marks != null) selected.mergeScheme(marks);
        page.items = items;
        page.requestLayout();
        page.invalidate();
    }

    private void select(Calendar day, boolean isClick) {
        boolean monthChanged = day.getYear() != selected.getYear() || day.getMonth() != selected.getMonth();
        selected = day;
        refresh();
        if (monthChanged && monthListener != null) monthListener.onMonthChange(day.getYear(), day.getMonth());
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    void onDayClick(Calendar day) {
        select(day, true);
    }

    /** The next month (its first day, or today in the current month is selected), or the next week. */
    public void scrollToNext() {
        step(1);
    }

    public void scrollToPre() {
        step(-1);
    }

    private void step(int direction) {
        if (weekMode) {
            select(plusDays(selected, 7 * direction), false);
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        boolean thisMonth = c.get(java.util.Calendar.YEAR) * 12 + c.get(java.util.Calendar.MONTH)
                == selected.getYear() * 12 + selected.getMonth() - 1 + direction;
        Calendar first = plusDays(day(selected.getYear(), selected.getMonth() + direction, 1), 0);
        select(thisMonth ? day(first.getYear(), first.getMonth(), c.get(java.util.Calendar.DAY_OF_MONTH)) : first, false);
    }

    /** Marks the days whose yyyyMMdd (Calendar.toString()) is a key, with that calendar's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        refresh();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The listener is told the current selection at once. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public interface OnCalendarSelectListener {
        /** Not called here: this calendar has no date range. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
