/*
 * Highlights the one day equal to selectedDay with bold text, a white color span and the
 * selected-day background drawable. selectedDay is a public, reassignable field that starts as
 * whatever CalendarDay.z() returns, so the highlighted day moves when callers change it.
 */
package app.calendar3;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.ui.listeners2.CalendarDecorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import hmns.global.mobile.R;

public final class SelectedDayDecorator implements CalendarDecorator{

    public CalendarDay selectedDay;
    public final Drawable background;
    public final ForegroundColorSpan textColor;

    public SelectedDayDecorator(Context context) {
        this.selectedDay = CalendarDay.z();
        this.background = G.ThemeDrawables.b(context, R.drawable.bg_selected_day);
        this.textColor = new ForegroundColorSpan(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));
    }

    @Override
    public void decorate(l6.DayDecoration view) {
        view.a(new StyleSpan(Typeface.BOLD));
        view.a(this.textColor);
        Drawable bg = this.background;
        // The background is loaded in the constructor but checked only here, so a null drawable
        // makes every decorate call throw rather than construction fail.
        if (bg == null) {
            throw new IllegalArgumentException("Cannot be null");
        } else {
            view.b = bg;
            view.a = true;
        }
    }

    @Override
    public boolean isDecorated(CalendarDay day) {
        // A null selectedDay matches no day, while a null day argument throws
        // NullPointerException.
        return day.equals(this.selectedDay);
    }
}
