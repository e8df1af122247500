/*
 * Marks a fixed set of calendar days: isDecorated tests membership in the set, and decorate hands
 * each marked day an n6.a_2 built from the red color read once from the context's resources and
 * theme.
 */
package app.calendar3;

import android.content.Context;

import app.ui.listeners2.CalendarDecorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import hmns.global.mobile.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DateDecorator implements CalendarDecorator {

    public final int color;

    public final HashSet dates;

    public DateDecorator(
            final Context mContext, final java.util.Collection dates) {
        this.color = androidx.core.content.res.ResourcesCompat.getColor(mContext.getResources(), R.color.red_500, mContext.getTheme());
        // Copies the given dates, so later changes to the caller's collection do not alter which
        // days are marked; a null collection gives an empty set.
        Set dateSet = dates == null ? new HashSet() : new HashSet(dates);
        this.dates = (HashSet) dateSet;
    }

    @Override
    public void decorate(l6.DayDecoration view) {
        view.a(new n6.a_2(this.color));
    }

    @Override
    public boolean isDecorated(CalendarDay day) {
        // Lookup relies on CalendarDay equality and hashing.
        return this.dates.contains(day);
    }
}
