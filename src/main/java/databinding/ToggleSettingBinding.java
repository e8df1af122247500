package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import hmns.global.mobile.R;
import toggle.ToggleViewModel;

/**
 * Binding of a settings row with a title and a switch, with the row's toggle state: the switch
 * writes each change into the state. Layout toggle_setting: the root carries the tag
 * "layout/toggle_setting_0", the title binding_1 and the switch binding_2.
 */
public class ToggleSettingBinding extends x_2 {
    public final TextView titleText;
    public final SwitchCompat switchView;
    private ToggleViewModel viewModel;

    public ToggleSettingBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private ToggleSettingBinding(View root, Object[] views) {
        super(0, root, null);
        titleText = (TextView) views[1];
        titleText.setTag(null);
        switchView = (SwitchCompat) views[2];
        switchView.setTag(null);
        root.setTag(null);
        b0(root);
        R();
    }

    public ToggleViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the state's value on the switch and writes the switch's changes back into it. */
    public void setViewModel(ToggleViewModel value) {
        viewModel = value;
        if (value == null) {
            switchView.setOnCheckedChangeListener(null);
            return;
        }
        Boolean checked = value.checked.getValue();
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked != null && checked);
        switchView.setOnCheckedChangeListener((button, isChecked) -> value.checked.setValue(isChecked));
    }

    public static ToggleSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.toggle_setting, parent, attachToParent);
    }
}
