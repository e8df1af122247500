/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members only. */
package com.prolificinteractive.materialcalendarview;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Calendar;
import java.util.Date;

/** A day of the calendar: year, month (0-11, as java.util.Calendar) and day of month. */
public final class CalendarDay implements Parcelable {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(Calendar calendar) {
        if (calendar == null) return null;
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    /** The day of the date ({@link #from(Date)}). */
    public static CalendarDay c(Date date) {
        return from(date);
    }

    /** Today. */
    public static CalendarDay z() {
        return from(Calendar.getInstance());
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

    /** A new Calendar at the start of this day. */
    public Calendar f() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date getDate() { return f().getTime(); }

    /** The start of this day as a Date. */
    public Date i() { return getDate(); }

    /** True when this day comes after the other. */
    public boolean j(CalendarDay other) { return compareTo(other) > 0; }

    public boolean isAfter(CalendarDay other) { return compareTo(other) > 0; }

    public boolean isBefore(CalendarDay other) { return compareTo(other) < 0; }

    public boolean isInRange(CalendarDay min, CalendarDay max) {
        return (min == null || !min.isAfter(this)) && (max == null || !max.isBefore(this));
    }

    int compareTo(CalendarDay other) {
        if (year != other.year) return year < other.year ? -1 : 1;
        if (month != other.month) return month < other.month ? -1 : 1;
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay that = (CalendarDay) o;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return (year * 10000) + (month * 100) + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }

    @Override
    public int describeContents() { return 0; }

    /** Year, month, day in this order, as the app's creator reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }
}
