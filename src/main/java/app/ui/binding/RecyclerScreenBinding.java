/*
 * Abstract binding for a charge station filter section with a title text, a constraint root layout
 * and a recycler view, plus a ChargerStationFilterViewModel that subclasses set; the constructor
 * stores the views in argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chargestation.filter.ChargerStationFilterViewModel;

public abstract class RecyclerScreenBinding extends androidx.databinding.x_2 {

    public final TextView titleText;

    public ChargerStationFilterViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(Object bindingComponent, View root, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(2, root, bindingComponent);
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ChargerStationFilterViewModel chargerStationFilterViewModel);

    // The station group of the charge station filter: its chip list and its "all" title.
    public final RecyclerView getStationRecyclerView() {
        // These getters return the recyclerView and titleText fields themselves, so either name
        // reaches the same view.
        return recyclerView;
    }

    public final TextView getChargingStationAllTextView() {
        return titleText;
    }
}
