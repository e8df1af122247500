/*
 * Abstract binding base carrying a MainViewModel variable. Its static factory inflates the layout
 * and passes the parent and attach flag through unchanged.
 */
package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ContentBinding2 extends androidx.databinding.x_2 {

    public static final int bindingIndex = 0;

    /**
     * The local field count is forwarded from the subclass rather than fixed at 0.
     */
    public ContentBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public MainViewModel viewModel;

    /** Inflates ux_item_main_home_valet_mode (layout 2131558765) into a new binding. */
    public static ContentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558765, parent, attachToParent);
    }
}
