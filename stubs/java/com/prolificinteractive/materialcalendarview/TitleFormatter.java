/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members only. */
package com.prolificinteractive.materialcalendarview;

/** Formats the month title. */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
