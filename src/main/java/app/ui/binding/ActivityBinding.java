/*
 * Abstract binding base that holds a MainViewModel reference and offers a static inflate helper,
 * which passes one fixed layout resource id to a library call and returns its result.
 */
package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ActivityBinding extends androidx.databinding.x_2 {

    public final static int LAYOUT_ID = 0;

    /**
     * The constructor does not set this field, so it stays null until assigned from outside.
     */
    public MainViewModel viewModel;

    public ActivityBinding(int localFieldId, View view, Object bindingComponent) {
        super(localFieldId, view, bindingComponent);
    }

    /** Inflates ux_item_main_home_last_destination (layout 2131558758) into a new binding. */
    public static ActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded unchanged.
        return androidx.databinding.f_2.a(inflater, 2131558758, parent, attachToParent);
    }
}
