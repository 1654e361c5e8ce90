// Stand-in for haibin CalendarView (not served here): one day, with its scheme marks.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme s) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(s);
    }

    public boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || !TextUtils.isEmpty(scheme);
    }

    /** Copies the marks of the calendar that setSchemeDate gave for this day. */
    void mergeScheme(Calendar marks) {
        scheme = marks.scheme;
        schemeColor = marks.schemeColor;
        schemes = marks.schemes;
    }

    private java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** Midnight at the start of this day, local time. */
    public long getTimeInMillis() {
        return toJava().getTimeInMillis();
    }

    /** 0 = Sunday ... 6 = Saturday. */
    public int getWeek() {
        // Worked out from the date here, unlike the library's Calendar, whose getWeek returns a
        // week field that its views fill in.
        return toJava().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public boolean isLeapYear() {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    public boolean isCurrentDay() {
        // Compared with the clock on each call here, while the library's Calendar returns a flag
        // that its views set.
        java.util.Calendar now = java.util.Calendar.getInstance();
        return now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd: the key setSchemeDate looks days up by. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    /** One mark of a day; obj carries whatever the app attaches. */
    public static final class Scheme implements Serializable {
        private Object obj;

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }
    }
}
