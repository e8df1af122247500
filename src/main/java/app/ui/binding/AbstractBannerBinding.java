/*
 * Base for a binding whose only bindable state is the nullable MainViewModel banner field; the
 * concrete subclass supplies the view wiring. Its constructor takes the local field count first
 * and reorders the arguments for ViewDataBinding, and inflate hands the layout id to f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main2.MainViewModel;

public abstract class AbstractBannerBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    @Nullable
    public MainViewModel banner;

    static {
        sDefaultVisibility = 0;
    }

    public AbstractBannerBinding(int localFieldCount, View rootView, Object obj) {
        super(obj, rootView, localFieldCount);
    }

    /** Inflates ux_item_main_home_external_service (layout 2131558755) into a new binding. */
    public static AbstractBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558755, parent, attachToParent);
    }
}
