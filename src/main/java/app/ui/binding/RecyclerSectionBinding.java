/*
 * Declares an abstract data-binding base for a titled RecyclerView section in the charger station
 * filter, holding final references to its title, layout and list views plus a view model that
 * subclasses set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chargestation.filter.ChargerStationFilterViewModel;

public abstract class RecyclerSectionBinding extends androidx.databinding.x_2 {
    public final ConstraintLayout sectionLayout;
    public final RecyclerView recyclerView;
    public ChargerStationFilterViewModel viewModel;
    public final TextView titleView;

    public abstract void setViewModel(ChargerStationFilterViewModel chargerStationFilterViewModel);

    /**
     * The arguments arrive in a different order from the fields: arg5 becomes titleView, arg6
     * sectionLayout and arg7 recyclerView; the superclass always receives 2 first.
     */
    public RecyclerSectionBinding(Object arg3, View box, TextView arg5, ConstraintLayout arg6, RecyclerView arg7) {
        super(2, box, arg3);
        this.titleView = arg5;
        this.sectionLayout = arg6;
        this.recyclerView = arg7;
    }

    // The speed group of the charge station filter: its chip list and its "all" title.
    public final RecyclerView getSpeedRecyclerView() {
        return recyclerView;
    }

    public final TextView getChargingSpeedAllTextView() {
        return titleView;
    }
}
