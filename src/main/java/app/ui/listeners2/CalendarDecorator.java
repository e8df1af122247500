package app.ui.listeners2;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Marks some days of a calendar: which days it applies to, and what it does to how they are drawn. */
public interface CalendarDecorator {
    void decorate(l6.DayDecoration view);

    boolean isDecorated(CalendarDay day);
}
