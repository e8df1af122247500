/*
 * Holds a charge-station filter screen's filter view, action button and toolbar, with a filter
 * view model slot that a concrete subclass fills through setChargeStationFilter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import chargestation.filter.ChargerStationFilterViewModel;
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;

public abstract class ChargeStationFilterBinding5 extends x_2 {
    public static final int DEFAULT_ID;
    public final Button action;
    public final PeldeZaChargeStationFilterView filterView;
    public final Toolbar toolbar_layout;
    public ChargerStationFilterViewModel chargeStationFilter;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Passes 0 and the root up. The filter view comes before the action button in the parameters,
     * although the fields declare action first.
     */
    public ChargeStationFilterBinding5(Object bindingComponent, View root, PeldeZaChargeStationFilterView filterView, Button action, Toolbar toolbar_layout) {
        super(0, root, bindingComponent);
        this.filterView = filterView;
        this.action = action;
        this.toolbar_layout = toolbar_layout;
    }

    public abstract void setChargeStationFilter(ChargerStationFilterViewModel chargeStationFilter);
}
