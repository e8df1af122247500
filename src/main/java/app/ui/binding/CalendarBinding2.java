/*
 * Abstract binding base holding a MaterialCalendarView, start and end labels and a title variable
 * whose setter each subclass must implement. The static inflate overloads build an instance from
 * its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding2 extends androidx.databinding.x_2 {

    public static final int bindingIndex = 0;

    public final MaterialCalendarView calendar;

    public final TextView labelEnd;

    public final TextView labelStart;

    public String title;

    public CalendarBinding2(Object bindingComponent, View root, MaterialCalendarView calendar, TextView labelStart, TextView labelEnd) {
        super(0, root, bindingComponent);
        this.calendar = calendar;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }

    public abstract void setTitle(String title);

    /** Inflates the screen's layout (ux layout 2131558549, ux_dialog_zalvono_date_picker) into a new binding. */
    public static CalendarBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload delegates here with a null parent and attachToParent false, so the
     * inflated view is not added to any parent.
     */
    public static CalendarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558549, parent, attachToParent);
    }
}
