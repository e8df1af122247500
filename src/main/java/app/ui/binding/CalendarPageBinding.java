/*
 * Abstract binding for a calendar page with a MaterialCalendarView, a day list inside a nested
 * scroll container and previous and next image buttons, plus a nullable VehicleReportViewModel set
 * through the abstract setCalendar. The constructor only stores the views it is handed. The two
 * getters return the stored button views under other names for callers that use them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.calendar3.VehicleReportViewModel;

/**
 * Calendar page binding.
 */
public abstract class CalendarPageBinding extends x_2 {
    public final MaterialCalendarView calendarView;
    public final RecyclerView dayList;
    public final NestedScrollView scrollContainer;
    /** Previous Button */
    public final ImageView prevButton;
    /** Next Button */
    public final ImageView nextButton;

    /** Vehicle Report ViewModel */
    public VehicleReportViewModel viewModel;

    public CalendarPageBinding( final Object bindingComponent, final View root, final MaterialCalendarView calendarView,
                                   final RecyclerView dayList, final NestedScrollView scrollContainer, final ImageView prevButton, final ImageView nextButton ) {
        super( 0x4, root, bindingComponent );
        this.calendarView = calendarView;
        this.dayList = dayList;
        this.scrollContainer = scrollContainer;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    /** @param viewModel Vehicle Report ViewModel */
    public abstract void setCalendar( @Nullable final VehicleReportViewModel viewModel );

    /** The previous-month button of the month title row. */
    public ImageView getPreviousMonthBtn() {
        // Same object as prevButton, so a listener set through either reference reaches the one
        // view.
        return prevButton;
    }

    /** The next-month button of the month title row. */
    public ImageView getNextMonthText() {
        // Returns the next-button ImageView despite the Text in its name; it is the same object as
        // nextButton.
        return nextButton;
    }
}
