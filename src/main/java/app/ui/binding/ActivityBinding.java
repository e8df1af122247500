package app.ui.binding;

import android.view.View;

import app.main2.MainViewModel;

public abstract class ActivityBinding extends androidx.databinding.x_2 {

    public final static int LAYOUT_ID = 0;

    /**
     * Public and mutable; this class never assigns it.
     */
    public MainViewModel viewModel;

    public ActivityBinding(int localFieldId, View view, Object bindingComponent) {
        super(localFieldId, view, bindingComponent);
    }
}
