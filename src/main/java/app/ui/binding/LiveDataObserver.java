package app.ui.binding;

import app.settings2.AppSettingViewModel;

/**
 * One observer class serves five switches. type picks which switch is read and which LiveData gets
 * the value.
 */
public final class LiveDataObserver extends androidx.databinding.v_2 {
  public final int type;
  public final DashboardViewModel binding;

  public LiveDataObserver(DashboardViewModel binding, int type) {
    super(2);
    this.type = type;
    this.binding = binding;
  }

  // Pushes the switch state of the included layout back into the matching LiveData
  @Override
  public final void g() {
    // Types 0 to 3 are door, driving distance, auto lock and fine dust. Any other value, not only
    // 4, falls through to the pm switch.
    switch (type) {

        case 0: {
            DashboardViewModel binding = this.binding;
            Boolean checked = binding.doorSwitch.checked;
            AppSettingViewModel viewModel = binding.viewModel;
            // With no view model, or with the LiveData field unset, the switch value is dropped
            // and nothing is written.
            if (viewModel != null) {
              androidx.lifecycle.z_2 doorState = viewModel.doorState;
              if (doorState != null)
                doorState.j(checked);
            }
            return;
        }
        case 1: {
            DashboardViewModel binding = this.binding;
            Boolean checked = binding.drivingDistanceSwitch.checked;
            AppSettingViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
              androidx.lifecycle.z_2 drivingDistanceState = viewModel.drivingDistanceState;
              if (drivingDistanceState != null)
                drivingDistanceState.j(checked);
            }
            return;
        }
        case 2: {
            DashboardViewModel binding = this.binding;
            Boolean checked = binding.autoLockSwitch.checked;
            AppSettingViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
              androidx.lifecycle.z_2 autoLockState = viewModel.autoLockState;
              if (autoLockState != null)
                autoLockState.j(checked);
            }
            return;
        }
        case 3: {
            DashboardViewModel binding = this.binding;
            Boolean checked = binding.fineDustSwitch.checked;
            AppSettingViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
              androidx.lifecycle.z_2 fineDustState = viewModel.fineDustState;
              if (fineDustState != null)
                fineDustState.j(checked);
            }
            return;
        }
        default: {
            DashboardViewModel binding = this.binding;
            Boolean checked = binding.pmSwitch.checked;
            AppSettingViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
              androidx.lifecycle.z_2 pmState = viewModel.pmState;
              if (pmState != null)
                pmState.j(checked);
            }
            return;
        }

    }
  }
}
