/*
 * Holds the Toolbar of one fixed layout and a view model slot; subclasses fill the slot through
 * setViewModel, and getViewModel returns whatever is there, null until then.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ev.viewmodel.DashboardViewModel;

public abstract class ToolbarBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;

    public final Toolbar toolbar;
    public DashboardViewModel mViewModel;

    public ToolbarBinding3(Object _bindingComponent, View _root, Toolbar toolbar) {
        // The toolbar reference is stored as passed, with no null check.
        super(10, _root, _bindingComponent);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DashboardViewModel vm);

    /** Inflates the screen's layout (ux layout 2131558590, ux_fragment_ev_service_ev5) into a new binding. */
    public static ToolbarBinding3 inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558590, parent, attachToParent);
    }

    public DashboardViewModel getViewModel() { return mViewModel; }
}
