package app.core.holder;

import androidx.databinding.g;
import app.options.SafeOptions;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import androidx.lifecycle.C_2;

import alertservice.FenceSpinnerState;
import alertservice.GeoFenceAlertEditViewModel;
import alertservice.LiveDataPair;
import alertservice.SourcePair;
import alertservice.StateViewModel;
import app.binding2.EvreZaSdkUtils;
import app.ui.binding.UxFragmentIdleAlertBinding;
import app.ui.binding.AlertSettingsBinding;

/**
 * Listener whose kind says which job it does for its target. Kind 0 is the process-wide instance
 * of EvreZaSdkUtils.getInstance, whose target holds the application context; the listener kinds
 * of the binding classes are still to be written by the part that owns it.
 *
 * As a spinner's inverse-binding listener (g) it writes the spinner's value back to the view model
 * the spinner shows: 19 and 17 the alert interval screen's first spinner (statusLive's value) and
 * second spinner (resultLive's selection), 20 the alert settings screen's second spinner
 * (toggleLiveData's value), 24 a service row's switch (UxItemServiceListBinding: its state into the row's
 * serviceEnabled, which the service list observes). A missing link drops the value.
 *
 * Kind 4 is the encrypted database's key hook, whose target is the SafeOptions it was opened with
 * (its SQL runs before and after the key is set).
 */
public class CheckedChangeListener implements g, SQLiteDatabaseHook {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void g() {
        switch (kind) {
            case 19: {
                UxFragmentIdleAlertBinding binding = (UxFragmentIdleAlertBinding) target;
                Object value = EvreZaSdkUtils.getSpinnerValue(binding.firstSpinner);
                StateViewModel viewModel = binding.viewModel;
                SourcePair pair = viewModel != null ? viewModel.getStatusLive().d() : null;
                if (pair != null && pair.second != null) {
                    pair.second.j((Integer) value);
                }
                return;
            }
            case 17: {
                UxFragmentIdleAlertBinding binding = (UxFragmentIdleAlertBinding) target;
                Object value = EvreZaSdkUtils.getSpinnerValue(binding.secondSpinner);
                StateViewModel viewModel = binding.viewModel;
                FenceSpinnerState state = viewModel != null ? viewModel.getResultLive().d() : null;
                C_2<Integer> selection = state != null ? state.selection : null;
                if (selection != null) {
                    selection.j((Integer) value);
                }
                return;
            }
            case 20: {
                AlertSettingsBinding binding = (AlertSettingsBinding) target;
                Object value = EvreZaSdkUtils.getSpinnerValue(binding.secondSpinner);
                GeoFenceAlertEditViewModel viewModel = binding.viewModel;
                LiveDataPair pair = viewModel != null && viewModel.toggleLiveData != null
                        ? viewModel.toggleLiveData.d() : null;
                if (pair != null && pair.second != null) {
                    pair.second.j((Integer) value);
                }
                return;
            }
            case 22: {
                // The widget settings' transparency bar (LiveTrackingBinding) writes its progress back.
                app.ui.binding.LiveTrackingBinding binding = (app.ui.binding.LiveTrackingBinding) target;
                if (binding.viewModel != null) {
                    binding.viewModel.getWidgetStatus().setValue(binding.progressBar.getProgress());
                }
                return;
            }
            case 24: {
                app.ui.binding.UxItemServiceListBinding binding = (app.ui.binding.UxItemServiceListBinding) target;
                if (binding.viewModel != null && binding.viewModel.serviceEnabled != null) {
                    binding.viewModel.serviceEnabled.j(binding.titleView.isChecked());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void preKey(SQLiteDatabase database) {
        String sql = ((SafeOptions) this.target).preKeySql;
        if (sql != null) {
            database.rawExecSQL(sql);
        }
    }

    @Override
    public void postKey(SQLiteDatabase database) {
        String sql = ((SafeOptions) this.target).postKeySql;
        if (sql != null) {
            database.rawExecSQL(sql);
        }
    }
}
