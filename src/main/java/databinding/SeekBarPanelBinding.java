package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import app.ev.viewmodel.DischargeLimitViewModel;
import hmns.global.mobile.R;

/**
 * Binding of the V2L discharge limit screen: the charge limit row (shown for V2X levels) and the limit slider, with the discharge limit view model.
 * Layout ux_fragment_main_remote_ev_service_v2l_discharge_limitation: the root carries the tag "layout/ux_fragment_main_remote_ev_service_v2l_discharge_limitation_0" and the bound views the tags
 * binding_1..binding_3, in the order of the fields below.
 */
public class SeekBarPanelBinding extends x_2 {
    public final LinearLayout chargeLimitLayout;
    public final SeekBar seekBar;
    /** The chosen discharge limit as text. */
    public final TextView subtitleText;
    private DischargeLimitViewModel viewModel;

    public SeekBarPanelBinding(View root) {
        this(root, x_2.T(root, 4, null, null));
    }

    private SeekBarPanelBinding(View root, Object[] views) {
        super(0, root, null);
        chargeLimitLayout = (LinearLayout) views[1];
        chargeLimitLayout.setTag(null);
        seekBar = (SeekBar) views[2];
        seekBar.setTag(null);
        subtitleText = (TextView) views[3];
        subtitleText.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public DischargeLimitViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(DischargeLimitViewModel value) {
        viewModel = value;
        R();
    }

    public static SeekBarPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeekBarPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_main_remote_ev_service_v2l_discharge_limitation, parent, attachToParent);
    }
}
