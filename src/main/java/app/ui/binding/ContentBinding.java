/*
 * Abstract binding that holds a MainViewModel; inflate hands the inflater, layout 2131558756, the
 * parent and the caller's attach choice to f_2.a and returns its result.
 */
package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ContentBinding extends androidx.databinding.x_2 {

    public static final int NO_ID = 0;
    public MainViewModel viewModel;

    public ContentBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }

    /** Inflates ux_item_main_home_feature_of_demand (layout 2131558756) into a new binding. */
    public static ContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558756, parent, attachToParent);
    }
}
