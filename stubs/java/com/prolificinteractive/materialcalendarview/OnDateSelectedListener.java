/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members only. */
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
