/*
 * Writes a spinner's current value from an AlertSettingsBinding back into that binding's
 * GeoFenceAlertEditViewModel. g() picks the first or the fifth spinner by kind. It then hands the
 * value to j on the second field of the LiveDataPair held in alertsLiveData or errorLiveData.
 */
package app.ui.binding;

import androidx.databinding.g;
import androidx.lifecycle.z_2;

import alertservice.GeoFenceAlertEditViewModel;
import alertservice.LiveDataPair;
import app.binding2.EvreZaSdkUtils;

/**
 * 스피너에서 선택된 값을 view model의 LiveData에 되돌려 쓴다 (kind 0 = alerts, 그 외 = errors).
 */
public final class LiveDataRefresher implements g {

    public final int kind; // 0 = alerts, 그 외 = errors
    public final AlertSettingsBinding owner;

    /**
     * Only the owner is kept, and it is read on each g call, so a view model set on it later is
     * the one that receives the value.
     */
    public LiveDataRefresher(AlertSettingsBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The spinner is read before any null check. A null view model, source, pair or second field
     * stops the chain without a write. The value is cast to Integer, so null passes through but
     * any other type throws ClassCastException.
     */
    @Override
    public final void g() {
        Object value;
        if (kind == 0) {
            value = EvreZaSdkUtils.getSpinnerValue(owner.firstSpinner);
            GeoFenceAlertEditViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                z_2 src = viewModel.alertsLiveData;
                if (src != null) {
                    LiveDataPair p = (LiveDataPair) src.d();
                    if (p != null) {
                        z_2 second = p.second;
                        if (second != null) {
                            second.j((Integer) value);
                        }
                    }
                }
            }
        } else {
            // Any kind other than 0, for example 1 or -1, takes this fifth-spinner path.
            value = EvreZaSdkUtils.getSpinnerValue(owner.fifthSpinner);
            GeoFenceAlertEditViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                z_2 src = viewModel.errorLiveData;
                if (src != null) {
                    LiveDataPair p = (LiveDataPair) src.d();
                    if (p != null) {
                        z_2 second = p.second;
                        if (second != null) {
                            second.j((Integer) value);
                        }
                    }
                }
            }
        }
    }
}
