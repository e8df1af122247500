package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main2.MainViewModel;

/**
 * Base that holds only a MainViewModel. localFieldId is passed to the superclass unchanged.
 */
public abstract class AbstractSingleFieldBinding extends x_2 {
    public static final int sDefaultValue;
    public MainViewModel mViewModel;

    public AbstractSingleFieldBinding(int localFieldId, View root, Object bindingComponent) {
        super(localFieldId, root, bindingComponent);
    }

    static {
        sDefaultValue = 0;
    }
}
