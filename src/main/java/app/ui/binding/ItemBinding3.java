package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main2.MainViewModel;

/**
 * Abstract binding exposing an included multi-icon binding. The subclass implements setItem for a
 * MainViewModel.
 */
public abstract class ItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public MainViewModel mItem;
    public final AbstractMultiIconBinding multiIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBinding3(Object bindingComponent, View root, AbstractMultiIconBinding multiIcon) {
        super(bindingComponent, root, 3);
        this.multiIcon = multiIcon;
    }
    public abstract void setItem(MainViewModel Item)
    ;

    /** The included remote icons under the name the home remote row's holder uses for its animations. */
    public AbstractMultiIconBinding getAnimationLayout() {
        return multiIcon;
    }

    /** Inflates ux_item_main_home_remote (layout 2131558760) into a new binding. */
    public static ItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558760, parent, attachToParent);
    }
}
