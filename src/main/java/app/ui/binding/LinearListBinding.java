package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.peldeza.StateHolder;

/**
 * Binding for a linear list driven by a StateHolder; subclasses implement setViewModel.
 */
public abstract class LinearListBinding extends androidx.databinding.x_2 {
    public final LinearLayoutCompat listLayout;

    public StateHolder viewModel;

    public LinearListBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat) {
        super(1, root, bindingComponent);
        this.listLayout = linearLayoutCompat;
    }

    public abstract void setViewModel(StateHolder stateHolder);

    /** The list under the name the car data holder uses: detail rows are added into it. */
    public LinearLayoutCompat getContainer() {
        return listLayout;
    }
}
