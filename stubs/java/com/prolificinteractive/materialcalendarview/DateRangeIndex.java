/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members only. */
package com.prolificinteractive.materialcalendarview;

/** The pages of the calendar: one a month from the minimum to the maximum date. */
public interface DateRangeIndex {
    int getCount();

    int getIndexForDay(CalendarDay day);

    CalendarDay getItem(int position);
}
