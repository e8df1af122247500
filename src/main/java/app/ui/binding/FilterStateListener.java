/*
 * Pushes the state of one of two switches from a SettingsToolbarBinding into the setting info held
 * by its view model. The mode fixed at construction picks which switch is read and which setter
 * receives the value. Each call of g() reads the switch afresh, so the listener keeps no copy of
 * the state.
 */
package app.ui.binding;

import androidx.databinding.v_2;

import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;

/**
 * Writes a checkbox state back into the view model's current UxZalvoNoSettingInfo. Mode 0
 * copies firstRow into rcdDrvMode; any other mode copies secondRow into rcdDrvEvtMode.
 */
public final class FilterStateListener extends v_2 {

    public final int mode;
    public final SettingsToolbarBinding owner;

    public FilterStateListener(SettingsToolbarBinding owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void g() {

        // Any mode other than 0 takes the second-switch path, not only mode 1.
        switch (this.mode) {
            case 0:
                SettingsToolbarBinding binding = this.owner;
                Boolean value = binding.firstSwitch.checked;
                ZalvoNoViewModel vm = binding.viewModel;

                // Each link may be null: the view model, its live state and the object its d()
                // returns. Any null ends the call without writing anything.
                if (vm != null) {
                    androidx.lifecycle.z_2 liveData = vm.getLiveState();
                    if (liveData != null) {
                        UxZalvoNoSettingInfo data = (UxZalvoNoSettingInfo) liveData.d();
                        if (data != null) {
                            data.setRcdDrvMode(value);
                        }
                    }
                }
                return;
            default:
                SettingsToolbarBinding binding2 = this.owner;
                Boolean value2 = binding2.secondSwitch.checked;
                ZalvoNoViewModel vm2 = binding2.viewModel;

                if (vm2 != null) {
                    androidx.lifecycle.z_2 liveData2 = vm2.getLiveState();
                    if (liveData2 != null) {
                        UxZalvoNoSettingInfo data2 = (UxZalvoNoSettingInfo) liveData2.d();
                        if (data2 != null) {
                            data2.setRcdDrvEvtMode(value2);
                        }
                    }
                }
                return;
        }
    }
}
