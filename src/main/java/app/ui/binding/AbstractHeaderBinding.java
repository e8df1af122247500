/*
 * Holds a vehicle report header: a background view, a calendar page section, title and subtitle
 * texts, two chart sections and a footer text. It also holds the VehicleReportViewModel that
 * subclasses bind. Apart from the month row getter, it only stores what the constructor is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.calendar3.VehicleReportViewModel;

public abstract class AbstractHeaderBinding extends x_2 {

    public final View backgroundView;
    public final CalendarPageBinding contentSection;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * leftSection and rightSection use two different binding classes, ChartBinding2 and
     * ChartBinding, so each side exposes its own set of views.
     */
    public final ChartBinding2 leftSection;

    public final ChartBinding rightSection;

    public final TextView footerView;

    public VehicleReportViewModel mViewModel;

    public AbstractHeaderBinding(
            Object obj, View view,
            View backgroundView, CalendarPageBinding contentSection,
            TextView titleView, TextView subtitleView,
            ChartBinding2 leftSection, ChartBinding rightSection, TextView footerView
    ) {
        super(5, view, obj);
        this.backgroundView = backgroundView;
        this.contentSection = contentSection;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftSection = leftSection;
        this.rightSection = rightSection;
        this.footerView = footerView;
    }

    public abstract void setViewModel(VehicleReportViewModel vehicleReportViewModel);

    /** The month title row (the calendar section with its previous and next month buttons). */
    public CalendarPageBinding getTitleText() {
        return contentSection;
    }
}
