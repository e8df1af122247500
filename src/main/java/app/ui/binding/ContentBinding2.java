package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

/**
 * Base binding holding the MainViewModel. localFieldCount is forwarded to the base unchanged.
 */
public abstract class ContentBinding2 extends androidx.databinding.x_2 {

    public static final int bindingIndex = 0;

    public ContentBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public MainViewModel viewModel;
}
