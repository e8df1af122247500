package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding4 extends x_2 {

    public static final int NO_VALUE = 0;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public ListBinding4(Object bindingComponent, View root, RecyclerView list, Toolbar toolbar) {
        // Zero is passed up here; this layout has no variable setters, only the list and toolbar
        // views.
        super(0, root, bindingComponent);
        this.list = list;
        this.toolbar = toolbar;
    }

    /** Inflates the screen's layout (ux layout 2131558672) into a new binding. */
    public static ListBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558672, parent, attachToParent);
    }

    /** The page's view model, kept with the binding for the page (no view of this layout binds it). */
    public app.peldeza.TwoStateViewModel viewModel;
}
