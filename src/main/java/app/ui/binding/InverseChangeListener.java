package app.ui.binding;

import androidx.databinding.v_2;

import app.zalvono.events.RecordSettingViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;

/**
 * Writes the guide row's checked state back into the view model's current UxZalvoNoSettingInfo
 * (its parking event message flag), the two-way half of the record settings screen's guide switch.
 * The object is changed in place; with no view model, liveState or value the state is dropped.
 */
public final class InverseChangeListener extends v_2 {

    public final int mode;
    public final ToolbarBinding4Impl owner;

    public InverseChangeListener(ToolbarBinding4Impl owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void g() {
        Boolean value = owner.optionItemA108Guide.checked;
        RecordSettingViewModel vm = owner.viewModel;
        if (vm != null) {
            androidx.lifecycle.z_2 liveData = vm.getLiveState();
            if (liveData != null) {
                UxZalvoNoSettingInfo data = (UxZalvoNoSettingInfo) liveData.d();
                if (data != null && value != null) {
                    data.setPrkEvtMsg(value);
                }
            }
        }
    }
}
