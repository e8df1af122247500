package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import services.ServiceItem;

/** Landscape service row with one flag: the row's service item, rebound when it is set. */
public class FloatFlagsLandBinding extends x_2 {
    public ServiceItem viewModel;

    public FloatFlagsLandBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public void setViewModel(ServiceItem viewModel) {
        this.viewModel = viewModel;
        W();
    }
}
