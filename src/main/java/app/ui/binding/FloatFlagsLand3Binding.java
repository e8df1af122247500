package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import services.ServiceItem;

/** Landscape service row with three flags: the row's service item, rebound when it is set. */
public class FloatFlagsLand3Binding extends x_2 {
    public ServiceItem viewModel;

    public FloatFlagsLand3Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public void setViewModel(ServiceItem viewModel) {
        this.viewModel = viewModel;
        W();
    }
}
