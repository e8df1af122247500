/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members only. */
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
