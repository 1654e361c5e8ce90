// Stand-in for haibin CalendarView (not served here): date helpers.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static boolean isWeekend(Calendar calendar) {
        int week = calendar.getWeek();
        return week == 0 || week == 6;
    }
}
