package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import chargestation.filter.ChargerStationFilterViewModel;
import hmns.global.mobile.R;
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;

/**
 * Binding of the charge station filter screen: a toolbar over the filter view, with the filter's view model.
 * Layout ux_fragment_charge_station_filter: the root carries the tag "layout/ux_fragment_charge_station_filter_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class ChargeStationFilterBinding extends x_2 {
    public final Toolbar toolbar;
    public final PeldeZaChargeStationFilterView filterView;
    private ChargerStationFilterViewModel chargeStationFilter;

    public ChargeStationFilterBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private ChargeStationFilterBinding(View root, Object[] views) {
        super(0, root, null);
        toolbar = (Toolbar) views[1];
        toolbar.setTag(null);
        filterView = (PeldeZaChargeStationFilterView) views[2];
        filterView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public ChargerStationFilterViewModel getChargeStationFilter() {
        return chargeStationFilter;
    }

    public void setChargeStationFilter(ChargerStationFilterViewModel value) {
        chargeStationFilter = value;
        R();
    }

    public static ChargeStationFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChargeStationFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_charge_station_filter, parent, attachToParent);
    }
}
