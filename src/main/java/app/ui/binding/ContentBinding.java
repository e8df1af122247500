package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ContentBinding extends androidx.databinding.x_2 {

    public static final int NO_ID = 0;
    public MainViewModel viewModel;

    /**
     * localFieldCount is the number of observed fields a subclass may register.
     */
    public ContentBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
