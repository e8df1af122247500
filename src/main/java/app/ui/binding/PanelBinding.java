/*
 * Abstract binding for a panel built around a MainViewModel held in mPresenter. Its local field
 * count and root go straight to the superclass, and the static inflate creates it from a layout
 * resource.
 */
package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class PanelBinding extends androidx.databinding.x_2 {

    public MainViewModel mPresenter;

    public PanelBinding(int _localFieldCount, View _root, Object _bindingComponent
    ) {
        super(_localFieldCount, _root, _bindingComponent);
    }

    public static final int defaultTag = 0;

    /** Inflates ux_item_main_home_in_car_payment (layout 2131558757) into a new binding. */
    public static PanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558757, parent, attachToParent);
    }
}
