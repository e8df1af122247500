/*
 * Abstract binding for two text views in a ConstraintLayout, bound to a
 * ChargerStationFilterViewModel by a subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chargestation.filter.ChargerStationFilterViewModel;

public abstract class TextPairBinding extends androidx.databinding.x_2 {

    public final TextView firstText;
    public final ConstraintLayout container;
    public final TextView secondText;
    public ChargerStationFilterViewModel mViewModel;

    /**
     * Takes the root first and the binding component last; the second text comes before the
     * container, unlike the field order.
     */
    public TextPairBinding(View _root, TextView firstText, TextView secondText,
        ConstraintLayout container, Object _bindingComponent) {
        super(2, _root, _bindingComponent);
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
    }

    public abstract void setViewModel(ChargerStationFilterViewModel viewModel);
}
