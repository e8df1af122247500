/*
 * Abstract data binding that holds a MainViewModel and is created through a static inflate helper,
 * which passes the inflater, parent, attach flag and a fixed layout id to f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.main2.MainViewModel;

public abstract class ContentBindingBase extends ViewDataBinding {
    public MainViewModel contentBinding;
    public static final int INCLUDE_ID = 0;

    public ContentBindingBase(int index, View root, Object bindings) {
        super(index, root, bindings);
    }

    /** Inflates ux_item_main_home_alert_service (layout 2131558747) into a new binding. */
    public static ContentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558747, parent, attachToParent);
    }
}
