/*
 * Copies one toggle's checked value from a SliderSettingsBinding into the UxZalvoNoSettingInfo
 * held by that binding's ZalvoNoViewModel. The listener fixes its binding and index at
 * construction, and when g runs the index picks which toggle is read and which setter receives the
 * value. Each link of the chain is null-checked: the view model, its live state and the stored
 * info. A null at any point ends the call without writing anything.
 */
package app.ui.binding;

import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;

/**
 * Tied to one toggle of SliderSettingsBinding by index: 0 is firstItem, 1 is secondItem, and any other
 * value is thirdItem.
 */
public final class FieldUpdateListener extends androidx.databinding.v_2 {
    /**
     * Fixed at construction and used only to choose the toggle and setter in g, so each toggle
     * needs its own listener instance.
     */
    public final int index;
    public final SliderSettingsBinding binding;

    public FieldUpdateListener(SliderSettingsBinding binding, int index) {
        super(2);
        this.index = index;
        this.binding = binding;
    }

    // Writes a toggle's checked state back into the setting info held by the view model.
    @Override
    public final void g() {
        // Index 0 sends firstItem.checked to setRcdPrkMode and index 1 sends secondItem.checked to
        // setRcdPrkEvtMode. For example, a listener built with index 1 never touches the other two
        // settings.
        switch (index) {
            case 0: {
                SliderSettingsBinding binding = this.binding;
                Boolean enabled = binding.firstItem.checked;
                ZalvoNoViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.z_2 liveData = viewModel.getLiveState();
                    if (liveData != null) {
                        UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveData.d();
                        if (settingInfo != null) {
                            // The Boolean is passed on exactly as read, so a null checked value
                            // reaches the setter unchanged.
                            settingInfo.setRcdPrkMode(enabled);
                        }
                    }
                }
                return;
            }
            case 1: {
                SliderSettingsBinding binding = this.binding;
                Boolean enabled = binding.secondItem.checked;
                ZalvoNoViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.z_2 liveData = viewModel.getLiveState();
                    if (liveData != null) {
                        UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveData.d();
                        if (settingInfo != null) {
                            settingInfo.setRcdPrkEvtMode(enabled);
                        }
                    }
                }
                return;
            }
            // Covers index 2 and any other index, all writing prkEvtMsg from thirdItem.
            default: {
                SliderSettingsBinding binding = this.binding;
                Boolean enabled = binding.thirdItem.checked;
                ZalvoNoViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.z_2 liveData = viewModel.getLiveState();
                    if (liveData != null) {
                        UxZalvoNoSettingInfo settingInfo = (UxZalvoNoSettingInfo) liveData.d();
                        if (settingInfo != null) {
                            settingInfo.setPrkEvtMsg(enabled);
                        }
                    }
                }
                return;
            }
        }
    }
}
