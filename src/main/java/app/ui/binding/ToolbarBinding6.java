/*
 * Groups a toolbar, title and subtitle texts and two nested bindings, a header and a list detail,
 * under one VehicleReportViewModel whose setter subclasses supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.calendar3.VehicleReportViewModel;

public abstract class ToolbarBinding6 extends x_2 {

    public static final int DEFAULT_INDEX = 0;
    public final ListDetailBinding appBarContent;
    public final AbstractHeaderBinding appBarLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView subtitleText;

    public VehicleReportViewModel mViewModel;

    /**
     * The nested bindings come first and third in the argument list and the toolbar comes last.
     * Unlike the other holders in this package, it passes 3 rather than 0 to the super
     * constructor.
     */
    public ToolbarBinding6(Object bindingComponent, View root, final AbstractHeaderBinding appBarLayout, final TextView titleText, final ListDetailBinding appBarContent, final TextView subtitleText, final Toolbar toolbar) {
        super(3, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.appBarContent = appBarContent;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final VehicleReportViewModel mViewModel);

    public VehicleReportViewModel getViewModel() {
        return mViewModel;
    }
}
