package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ev.viewmodel.DashboardViewModel;

/**
 * The remote schedule screen's toolbar and the dashboard view model bound to the screen; the subclass
 * writes the model's schedules into the included rows.
 */
public abstract class AbstractRemoteScheduleBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /** The bound view model (null until set). */
    public DashboardViewModel mViewModel;

    protected AbstractRemoteScheduleBinding(Object bindingComponent, View root, Toolbar toolbar) {
        super(10, root, bindingComponent);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
