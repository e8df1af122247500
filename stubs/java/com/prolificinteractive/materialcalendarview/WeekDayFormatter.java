/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members only. */
package com.prolificinteractive.materialcalendarview;

/** Formats a weekday label (dayOfWeek as java.util.Calendar). */
public interface WeekDayFormatter {
    CharSequence format(int dayOfWeek);
}
