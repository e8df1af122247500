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
        super(3, root, bindingComponent);
        this.multiIcon = multiIcon;
    }
    public abstract void setItem(MainViewModel Item)
    ;
}
