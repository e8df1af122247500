/*
 * Abstract binding for an included IconLabelBinding header, a recycler list, a button and a
 * toolbar, for a HomeEditViewModel. ListDescriptionBinding extends it and implements setViewModel.
 * The static inflate methods hand the layout id to f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.home.edit.HomeEditViewModel;

public abstract class RecyclerToolbarBinding5 extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final IconLabelBinding iconLabel;
    public final RecyclerView list;
    public HomeEditViewModel mViewModel;
    public final Button button;
    public final Toolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerToolbarBinding5(Object _bindingComponent, View _root,
        IconLabelBinding iconLabel, RecyclerView list, Button button, Toolbar toolbar) {
        // The first argument is 2, and ListDescriptionBinding's U tells apart local field ids 0
        // and 1.
        super(2, _root, _bindingComponent);
        this.iconLabel = iconLabel;
        this.list = list;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(HomeEditViewModel viewModel);

    /** Inflates ux_fragment_main_status_edit (2131558643) into a new binding. */
    public static RecyclerToolbarBinding5 inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so false is passed for attachToParent.
        return inflate(inflater, null, false);
    }

    public static RecyclerToolbarBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558643, parent, attachToParent);
    }

    /** The list under the name the status edit screen uses. */
    public RecyclerView getRecyclerView() {
        return list;
    }
}
