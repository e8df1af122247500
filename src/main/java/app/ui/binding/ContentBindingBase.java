package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.main2.MainViewModel;

/**
 * Holds a MainViewModel for subclasses. The constructor only forwards its arguments.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public MainViewModel contentBinding;
    public static final int INCLUDE_ID = 0;

    public ContentBindingBase(int index, View root, Object bindings) {
        super(index, root, bindings);
    }
}
