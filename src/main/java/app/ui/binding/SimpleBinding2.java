/*
 * Abstract base that holds a MainViewModel in modelHolder and inflates its item layout through the
 * static inflate method. Unlike its sibling bindings, it lets the caller choose the first argument
 * passed to the base constructor.
 */
package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class SimpleBinding2 extends androidx.databinding.x_2 {

    public static final int NO_DIRTY = 0;

    public MainViewModel modelHolder;

    public SimpleBinding2(int variableId, View root, Object component) {
        super(variableId, root, component);
    }

    /** Inflates ux_item_main_home_air_purifier (layout 2131558746) into a new binding. */
    public static SimpleBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558746, parent, attachToParent);
    }
}
