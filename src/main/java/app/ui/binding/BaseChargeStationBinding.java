package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import chargestation.filter.ChargerStationFilterViewModel;
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;

/**
 * Base of the charge station filter page's binding: the filter view, the apply button, the toolbar,
 * and the filter view model the subclass binds.
 */
public abstract class BaseChargeStationBinding extends x_2 {
    public final PeldeZaChargeStationFilterView filterView;
    public final Button applyButton;
    public final Toolbar toolbar;
    public ChargerStationFilterViewModel chargeStationFilter;

    protected BaseChargeStationBinding(Object bindingComponent, View root, PeldeZaChargeStationFilterView filterView, Button applyButton,
            Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.filterView = filterView;
        this.applyButton = applyButton;
        this.toolbar = toolbar;
    }

    public abstract void setChargeStationFilter(ChargerStationFilterViewModel chargeStationFilter);
}
