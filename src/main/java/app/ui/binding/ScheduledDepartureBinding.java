package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.popup.ScheduledDepartureViewModel;

/**
 * The departure schedule screen: the two included week-day rows, the action button, the title and
 * subtitle and the toolbar, and the view model bound to them; the subclass writes the model's schedules.
 */
public abstract class ScheduledDepartureBinding extends ViewDataBinding {
    public final ContactItemView primaryItem;
    public final ContactItemView secondaryItem;
    public final Button actionButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;

    /** The bound view model (null until set). */
    public ScheduledDepartureViewModel viewModel;

    protected ScheduledDepartureBinding(Object bindingComponent, View root, ContactItemView primaryItem,
            ContactItemView secondaryItem, Button actionButton, TextView subtitleView, TextView titleView,
            Toolbar toolbar) {
        super(7, root, bindingComponent);
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ScheduledDepartureViewModel viewModel);
}
