/*
 * Abstract data-binding holder for a vehicle report screen: a bar chart inside a nested scroll
 * view, five image icons and five text views. The constructor only stores the view references it
 * is given and passes the root view and the extra object to the base class. The view model starts
 * null, and setViewModel is left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.x_2;

import com.github.mikephil.charting.charts.BarChart;

import app.calendar3.VehicleReportViewModel;

public abstract class ChartBinding2 extends x_2
{
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView imageIcon;
    public final BarChart chart;
    public final AppCompatImageView menuIcon;
    public final NestedScrollView scrollView;
    public final AppCompatImageView shareIcon;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Not assigned by this class; it stays null until a subclass's setViewModel or other code
     * writes it.
     */
    public VehicleReportViewModel viewModel;
    
    /**
     * Arguments come in a different order from the fields, so a caller must follow this parameter
     * list, not the field list.
     */
    public ChartBinding2(final Object o, final View view, final AppCompatImageView imageIcon, final TextView titleText, final BarChart chart, final AppCompatImageView closeIcon, final TextView subtitleText, final AppCompatImageView shareIcon, final AppCompatImageView helpIcon, final TextView footerText, final AppCompatImageView menuIcon, final TextView statusText, final NestedScrollView scrollView, final TextView hintText) {
        super(18, view, o);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.chart = chart;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.shareIcon = shareIcon;
        this.helpIcon = helpIcon;
        this.footerText = footerText;
        this.menuIcon = menuIcon;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.hintText = hintText;
    }
    
    public abstract void setViewModel(final VehicleReportViewModel p0);
}
