/*
 * Observer tied to one AppSettingBindingImpl and a type code. Each g call reads the checked value
 * of one included row and passes it to j on the matching LiveData of the binding's
 * AppSettingViewModel. Type 0 maps the second row to door state, 1 the third row to driving
 * distance, 2 the fourth row to auto lock, 3 the fifth row to fine dust, and any other value the
 * sixth row to PM. A null view model or a null LiveData makes the call do nothing.
 */
package app.ui.binding;

import app.settings2.AppSettingViewModel;
import binding.AppSettingBindingImpl;

public final class LiveDataObserver extends androidx.databinding.v_2 {
  /**
   * Fixed at construction; values outside 0 to 3, negatives included, all fall to the default
   * branch and the sixth row.
   */
  public final int type;
  public final AppSettingBindingImpl binding;

  public LiveDataObserver(AppSettingBindingImpl binding, int type) {
    super(2);
    this.type = type;
    this.binding = binding;
  }

  // Pushes the switch state of the included layout back into the matching LiveData
  @Override
  public final void g() {
    switch (type) {

        case 0: {
            AppSettingBindingImpl binding = this.binding;
            // checked is read before the null checks and may itself be null; it is passed to j as
            // is.
            Boolean checked = binding.secondRowContent.checked;
            AppSettingViewModel viewModel = binding.item;
            if (viewModel != null) {
              androidx.lifecycle.z_2 doorState = viewModel.getDoorState();
              if (doorState != null)
                doorState.j(checked);
            }
            return;
        }
        case 1: {
            AppSettingBindingImpl binding = this.binding;
            Boolean checked = binding.thirdRowContent.checked;
            AppSettingViewModel viewModel = binding.item;
            if (viewModel != null) {
              androidx.lifecycle.z_2 drivingDistanceState = viewModel.getDrivingDistanceState();
              if (drivingDistanceState != null)
                drivingDistanceState.j(checked);
            }
            return;
        }
        case 2: {
            AppSettingBindingImpl binding = this.binding;
            Boolean checked = binding.fourthRowContent.checked;
            AppSettingViewModel viewModel = binding.item;
            if (viewModel != null) {
              androidx.lifecycle.z_2 autoLockState = viewModel.getAutoLockState();
              if (autoLockState != null)
                autoLockState.j(checked);
            }
            return;
        }
        case 3: {
            AppSettingBindingImpl binding = this.binding;
            Boolean checked = binding.fifthRowContent.checked;
            AppSettingViewModel viewModel = binding.item;
            if (viewModel != null) {
              androidx.lifecycle.z_2 fineDustState = viewModel.getFineDustState();
              if (fineDustState != null)
                fineDustState.j(checked);
            }
            return;
        }
        default: {
            AppSettingBindingImpl binding = this.binding;
            Boolean checked = binding.sixthRowContent.checked;
            AppSettingViewModel viewModel = binding.item;
            if (viewModel != null) {
              androidx.lifecycle.z_2 pmState = viewModel.getPmState();
              if (pmState != null)
                pmState.j(checked);
            }
            return;
        }

    }
  }
}
