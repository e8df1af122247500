/*
 * Base for a binding that carries only a MainViewModel field. It passes localFieldId, root and
 * bindingComponent unchanged to the base constructor, and inflate builds an instance from one
 * fixed layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main2.MainViewModel;

public abstract class AbstractSingleFieldBinding extends x_2 {
    public static final int sDefaultValue;
    public MainViewModel mViewModel;

    public AbstractSingleFieldBinding(int localFieldId, View root, Object bindingComponent) {
        super(localFieldId, root, bindingComponent);
    }

    static {
        sDefaultValue = 0;
    }

    /** Inflates ux_item_main_home_air_purifier (layout 2131558746) into a new binding. */
    public static AbstractSingleFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558746, parent, attachToParent);
    }
}
