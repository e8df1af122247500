/*
 * Lets the user change the recording sensitivity and the record mode. onViewCreated loads the
 * current settings through ZalvoNoSettingViewModel under a progress dialog. Each new choice is
 * copied into a RecordSettings, pushed to viewModel.settings so the screen shows it, and saved by
 * saveSettings under its own progress dialog.
 */
package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.ProgressDialogAction
import app.zalvono.SensitivitySettingCallback
import app.zalvono.events.RecordSettings
import app.errors.RxErrorConsumer
import app.startup.AppBootstrap
import hmns.global.ui.pages.zalvono.UxZalvoNoSensitivitySettingFragment

class ZalvoNoSensitivitySettingFragment : UxZalvoNoSensitivitySettingFragment() {
    override fun onSensitivityLevelSelected(selectedLevel: Int) {
        // Nothing happens when no settings are loaded or the level equals the current one.
        val settings = viewModel.settings.value?.let { setting ->
            if (setting.sensitivity == selectedLevel) null else setting
        }

        settings?.copy(
            sensitivity = selectedLevel
        )?.apply {
            viewModel.settings.j(this)
            saveSettings(this)
        }
    }

    override fun onModeSelected(selectedMode: Int) {
        viewModel.settings.value?.let {
            var settings: RecordSettings? = it

            var surround = it.surround
            val tag = AppBootstrap.tag
            // Modes 3 and up turn surround off with a toast, e.g. mode 1 with surround on, picking
            // 3 saves mode 3 with surround false.
            if (surround && 3 <= selectedMode) {
                Toast.makeText(requireActivity(), 2131886575, Toast.LENGTH_SHORT).show()
                surround = false
            }
            // Picking the current mode saves nothing, though the toast above may already have been
            // shown.
            if (it.recordMode == selectedMode) settings = null
            settings?.copy(
                recordMode = selectedMode,
                surround = surround
            )?.apply {
                viewModel.settings.j(this)
                saveSettings(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = com.bumptech.glide.d_2.e0(this)
        val settingInfo = viewModelLazy.loadSettingInfo()
                .i(Ca.MainLooperSchedulers.a())
        val disposable = Ma.k_2(4, settingInfo, ProgressDialogAction(progress, 10))
                .m(
                        SensitivitySettingCallback(this, 0),
                        SensitivitySettingCallback(this, 1)
                )
        compositeDisposable.a(disposable)
    }

    fun saveSettings(settings: RecordSettings) {
        val progress = com.bumptech.glide.d_2.e0(this)
        // The update is observed on the main looper; its errors go to SensitivitySettingCallback
        // index 2.
        val update = Ka.h_2(viewModelLazy.updateSetting(settings), Ca.MainLooperSchedulers.a(), 1)
        val disposable = Ka.a_2(1, update, ProgressDialogAction(progress, 9))
                .j(
                        SensitivitySettingCallback(this, 2),
                        // On success nothing is left to do: the screen already shows the picks and
                        // ProgressDialogAction closes the dialog (RxErrorConsumer(2) is no completion).
                        { }
                )
        compositeDisposable.a(disposable)
    }

    /**
     * Scoped to this fragment and created on first access, which is the loadSettingInfo call in
     * onViewCreated.
     */
    private val viewModelLazy: ZalvoNoSettingViewModel by viewModels()
}
