/* Stand-in for material-calendarview (com.prolificinteractive:material-calendarview, not served): called members
   only. A plain month view: a top bar (previous, title, next), a weekday row and a 6x7 grid of days. */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_ALL = 7;

    /** The title of the shown month; i is the month shown before the last page change. */
    public static final class TitleChanger {
        public CalendarDay i;
        final TextView view;

        TitleChanger(TextView view) { this.view = view; }
    }

    /** The month pages; m maps page positions to months. */
    public static final class MonthPagerAdapter {
        public DateRangeIndex m;
    }

    /** The page switcher: x moves to a page (within the range) and shows that month. */
    public final class CalendarPager {
        private int current;

        public int getCurrentItem() { return current; }

        public void x(int item, boolean smoothScroll) {
            if (item < 0 || item >= i.m.getCount() || item == current) return;
            current = item;
            onPageSelected(item);
        }

        public void setCurrentItem(int item, boolean smoothScroll) { x(item, smoothScroll); }
    }

    /** The bounds and first weekday, changed through edit()...commit(). */
    public final class State {
        final int firstDayOfWeek;
        final CalendarDay minDate;
        final CalendarDay maxDate;

        State(int firstDayOfWeek, CalendarDay minDate, CalendarDay maxDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        public StateBuilder edit() { return new StateBuilder(this); }
    }

    public final class StateBuilder {
        private int firstDayOfWeek;
        private CalendarDay minDate;
        private CalendarDay maxDate;

        StateBuilder(State from) {
            firstDayOfWeek = from.firstDayOfWeek;
            minDate = from.minDate;
            maxDate = from.maxDate;
        }

        public StateBuilder setFirstDayOfWeek(int day) { firstDayOfWeek = day; return this; }
        public StateBuilder setMinimumDate(CalendarDay day) { minDate = day; return this; }
        public StateBuilder setMaximumDate(CalendarDay day) { maxDate = day; return this; }

        public void commit() { applyState(new State(firstDayOfWeek, minDate, maxDate)); }
    }

    private final TextView titleView;
    private final LinearLayout topBar;
    private final LinearLayout weekRow;
    private final TextView[] cells = new TextView[42];
    private final CalendarDay[] cellDays = new CalendarDay[42];

    public final TitleChanger d;
    public final View f;
    public final View g;
    public final CalendarPager h;
    public final MonthPagerAdapter i = new MonthPagerAdapter();
    public CalendarDay j;
    public Object q;

    private State state;
    private CalendarDay selectedDate;
    private OnDateSelectedListener dateListener;
    private Object titleFormatter;
    private Object weekDayFormatter;
    private final List<Object> decorators = new ArrayList<>();
    private int showOtherDates = SHOW_NONE;
    private int tileHeight = -1;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topBar = new LinearLayout(context);
        TextView prev = cell(context, "<");
        TextView next = cell(context, ">");
        titleView = cell(context, "");
        topBar.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        topBar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar);
        f = prev;
        g = next;
        d = new TitleChanger(titleView);
        h = new CalendarPager();
        weekRow = new LinearLayout(context);
        addView(weekRow);
        for (int w = 0; w < 7; w++) {
            weekRow.addView(cell(context, ""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView cell = cell(context, "");
                cell.setOnClickListener(v -> onDayClicked(index));
                cells[index] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row);
        }
        prev.setOnClickListener(v -> h.x(h.getCurrentItem() - 1, true));
        next.setOnClickListener(v -> h.x(h.getCurrentItem() + 1, true));
        j = firstOfMonth(CalendarDay.z());
        applyState(new State(Calendar.getInstance().getFirstDayOfWeek(), null, null));
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 8, 0, 8);
        return view;
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        return new CalendarDay(day.getYear(), day.getMonth(), 1);
    }

    public State state() { return state; }

    private void applyState(State newState) {
        state = newState;
        final CalendarDay min = firstOfMonth(newState.minDate != null ? newState.minDate
                : new CalendarDay(j.getYear() - 200, j.getMonth(), 1));
        final CalendarDay max = firstOfMonth(newState.maxDate != null ? newState.maxDate
                : new CalendarDay(j.getYear() + 200, j.getMonth(), 1));
        i.m = new DateRangeIndex() {
            @Override
            public int getCount() {
                return (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1;
            }

            @Override
            public int getIndexForDay(CalendarDay day) {
                int index = (day.getYear() - min.getYear()) * 12 + day.getMonth() - min.getMonth();
                return Math.max(0, Math.min(getCount() - 1, index));
            }

            @Override
            public CalendarDay getItem(int position) {
                Calendar calendar = min.f();
                calendar.add(Calendar.MONTH, position);
                return CalendarDay.from(calendar);
            }
        };
        h.current = i.m.getIndexForDay(j);
        j = i.m.getItem(h.current);
        e();
    }

    /** Shows month position and tells the month listener. */
    void onPageSelected(int position) {
        d.i = j;
        j = i.m.getItem(position);
        e();
        if (q instanceof OnMonthChangedListener) {
            ((OnMonthChangedListener) q).onMonthChanged(this, j);
        }
    }

    /** Redraws the title, the weekday row and the days of the shown month. */
    public void e() {
        titleView.setText(titleFormatter instanceof TitleFormatter ? ((TitleFormatter) titleFormatter).format(j)
                : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(j.getDate()));
        f.setEnabled(h.current > 0);
        g.setEnabled(h.current < i.m.getCount() - 1);
        Calendar calendar = j.f();
        int firstDay = state.firstDayOfWeek;
        for (int w = 0; w < 7; w++) {
            int dayOfWeek = (firstDay - 1 + w) % 7 + 1;
            Calendar label = Calendar.getInstance();
            label.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            ((TextView) weekRow.getChildAt(w)).setText(weekDayFormatter instanceof WeekDayFormatter
                    ? ((WeekDayFormatter) weekDayFormatter).format(dayOfWeek)
                    : new SimpleDateFormat("EEE", Locale.getDefault()).format(label.getTime()));
        }
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        for (int index = 0; index < cells.length; index++) {
            CalendarDay day = CalendarDay.from(calendar);
            boolean inMonth = day.getMonth() == j.getMonth();
            boolean inRange = day.isInRange(state.minDate, state.maxDate);
            boolean shown = (inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                    && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0);
            cellDays[index] = shown ? day : null;
            TextView cell = cells[index];
            cell.setText(shown ? String.valueOf(day.getDay()) : "");
            cell.setEnabled(shown && inRange);
            cell.setAlpha(inRange ? 1f : 0.4f);
            cell.setTypeface(null, day.equals(selectedDate) ? Typeface.BOLD : Typeface.NORMAL);
            if (tileHeight > 0 && cell.getLayoutParams() != null) {
                LayoutParams params = (LayoutParams) cell.getLayoutParams();
                params.height = tileHeight;
                cell.setLayoutParams(params);
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void onDayClicked(int index) {
        CalendarDay day = cellDays[index];
        if (day == null || !day.isInRange(state.minDate, state.maxDate)) return;
        setSelectedDate(day);
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    public CalendarDay getSelectedDate() { return selectedDate; }

    /** Selects the day and shows its month. */
    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        if (day != null && !(day.getYear() == j.getYear() && day.getMonth() == j.getMonth())) {
            h.current = i.m.getIndexForDay(day);
            d.i = j;
            j = i.m.getItem(h.current);
        }
        e();
    }

    public void setSelectedDate(Date date) { setSelectedDate(CalendarDay.from(date)); }

    public void setOnDateChangedListener(OnDateSelectedListener listener) { dateListener = listener; }

    public void setOnMonthChangedListener(Object listener) { q = listener; }

    public void setTitleFormatter(Object formatter) { titleFormatter = formatter; e(); }

    public void setWeekDayFormatter(Object formatter) { weekDayFormatter = formatter; e(); }

    public void addDecorator(Object decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(Object... decorators) { addDecorators(Arrays.asList(decorators)); }

    public void addDecorators(Collection<?> decorators) {
        this.decorators.addAll(decorators);
        invalidateDecorators();
    }

    public List<Object> getDecorators() { return decorators; }

    public void invalidateDecorators() { e(); }

    public void setShowOtherDates(int flags) { showOtherDates = flags; e(); }

    /** Days share the width evenly, so the tile width is not needed. */
    public void setTileWidth(int width) { }

    public void setTileHeight(int height) { tileHeight = height; e(); }

    public void setTopbarVisible(boolean visible) { topBar.setVisibility(visible ? VISIBLE : GONE); }
}
