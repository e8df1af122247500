/*
 * Abstract binding base that holds a title text view, a constraint layout and a recycler view, all
 * passed in once by a subclass constructor and kept final. The charge station filter view model
 * lives in a mutable public field, and each subclass implements setViewModel to supply it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chargestation.filter.ChargerStationFilterViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public ChargerStationFilterViewModel viewModel;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerLayoutBinding(
            Object component, View view,
            TextView titleView, ConstraintLayout container, RecyclerView recyclerView) {

        super(component, view, 2);
        this.titleView = titleView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ChargerStationFilterViewModel viewModel);

    // The connector type group of the charge station filter: its chip list and its "all" title.
    public final RecyclerView getTypeRecyclerView() {
        return recyclerView;
    }

    public final TextView getChargingTypeAllTextView() {
        return titleView;
    }
}
