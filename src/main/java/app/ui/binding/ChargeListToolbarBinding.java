package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.R;

/**
 * The binding of ux_fragment_charge_notification_setting: a toolbar over the list of charge notification
 * settings, and the screen's view model (kept for the screen; the list's adapter shows it).
 */
public class ChargeListToolbarBinding extends x_2 {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    private Object vwModel;

    protected ChargeListToolbarBinding(View root) {
        super(0, root, null);
        this.toolbar = root.findViewById(R.id.charge_notification_toolbar);
        this.recyclerView = root.findViewById(R.id.charge_notification_list);
    }

    public static ChargeListToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChargeListToolbarBinding(inflater.inflate(R.layout.ux_fragment_charge_notification_setting, parent, attachToParent));
    }

    public Object getVwModel() {
        return vwModel;
    }

    public void setVwModel(Object vwModel) {
        this.vwModel = vwModel;
    }
}
