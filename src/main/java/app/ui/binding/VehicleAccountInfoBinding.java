package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.model.UxProfileViewModel;

/**
 * The vehicle account information screen's views: five text rows and the toolbar, filled from the
 * profile view model (its two observed live data are the binding's local fields).
 */
public abstract class VehicleAccountInfoBinding extends x_2 {

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView bodyView;

    public final TextView footerView;

    public final Toolbar toolbar;

    public final TextView statusView;

    public UxProfileViewModel mViewModel;

    public VehicleAccountInfoBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView,
            TextView bodyView, TextView footerView, Toolbar toolbar, TextView statusView) {
        super(2, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.toolbar = toolbar;
        this.statusView = statusView;
    }

    public abstract void setViewModel(UxProfileViewModel viewModel);
}
