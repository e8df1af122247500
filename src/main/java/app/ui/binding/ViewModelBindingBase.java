package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ViewModelBindingBase extends androidx.databinding.x_2 {

    public static final int NO_ID = 0;

    /**
     * Nothing here assigns it, so it stays null until a subclass or caller sets it.
     */
    public MainViewModel viewModel;

    public ViewModelBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
