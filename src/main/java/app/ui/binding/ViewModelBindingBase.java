/*
 * Abstract binding base that holds a MainViewModel field and offers a static inflate, which passes
 * the inflater, a layout id, the parent and the attach flag to f_2.a.
 */
package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ViewModelBindingBase extends androidx.databinding.x_2 {

    public static final int NO_ID = 0;

    public MainViewModel viewModel;

    /**
     * Hands all three arguments to the superclass unchanged.
     */
    public ViewModelBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** Inflates ux_item_main_home_ev_service (layout 2131558754) into a new binding. */
    public static ViewModelBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558754, parent, attachToParent);
    }
}
