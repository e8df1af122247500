package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

/**
 * Passes its constructor arguments straight through. modelHolder stays null until assigned.
 */
public abstract class SimpleBinding2 extends androidx.databinding.x_2 {

    public static final int NO_DIRTY = 0;

    public MainViewModel modelHolder;

    public SimpleBinding2(int variableId, View root, Object component) {
        super(variableId, root, component);
    }
}
