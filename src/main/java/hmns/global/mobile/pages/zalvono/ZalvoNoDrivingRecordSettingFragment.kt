/*
 * Shows the rcdDrvMode and rcdDrvEvtMode switches of a settings screen and sends changes through
 * viewModel.updateSetting. On view creation the settings are loaded through the view model with a
 * progress dialog, stored in uxViewModel.settingInfo and copied onto both switches. Each toggle
 * override copies the stored settings with one field changed and skips everything when the value
 * is unchanged. It calls applySettings before publishing the new copy. If the update fails,
 * applySettings restores the earlier settings and resets both switches. Every subscription is
 * added to compositeDisposable.
 */
package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import android.view.View
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.events.UxZalvoNoSettingInfo
import app.dalrivo.DialogDismissRunnable
import app.poi.CallbackConsumer
import app.push.ViewModelFactoryProvider
import app.startup2.DeferredTask
import app.ui.popup.FragmentSource
import app.ui.popup.ViewModelStoreProvider
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completables.CallbackCompletable
import completables.ScheduledCompletable
import hmns.global.ui.pages.zalvono.UxZalvoNoDrivingRecordSettingFragment
import schedulers.SchedulerProvider
import sources.PoiSourceSubscribe

class ZalvoNoDrivingRecordSettingFragment : UxZalvoNoDrivingRecordSettingFragment() {
    private val viewModel: ZalvoNoSettingViewModel by FragmentSource(this, 8).let<FragmentSource, com.google.firebase.messaging.n_2.Of<ZalvoNoSettingViewModel>> { ownerSource ->
        e_2.q(
            this,
            ZalvoNoSettingViewModel::class,
            ViewModelStoreProvider(ownerSource, 6),
            ViewModelFactoryProvider(ownerSource, this, 1)
        )
    }

    override fun setEventRecordEnabled(enable: Boolean) {
        val originData = uxViewModel.settingInfo.d()
        originData?.run {
            // An equal value maps to null, so no copy or request is made. For example, enable =
            // true while rcdDrvMode is already true does nothing.
            if (rcdDrvMode == enable) null else this
        }?.copy(rcdDrvMode = enable)?.apply {
            // The update request is set up before the new value is published.
            applySettings(this)
            uxViewModel.settingInfo.j(this)
        }
    }

    override fun setAudioRecordEnabled(enable: Boolean) {
        val originData = uxViewModel.settingInfo.d()
        originData?.run {
            // The same unchanged-value guard, applied to rcdDrvEvtMode.
            if (rcdDrvEvtMode == enable) null else this
        }?.copy(rcdDrvEvtMode = enable)?.apply {
            applySettings(this)
            uxViewModel.settingInfo.j(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressDialog = d_2.e0(this)
        val settingInfoSource = viewModel.loadSettingInfo().observeOn(SchedulerProvider.get())
        val disposable = PoiSourceSubscribe(4, settingInfoSource, DialogDismissRunnable(progressDialog, 22))
            .subscribe(CallbackConsumer({ settingInfo: UxZalvoNoSettingInfo ->
                // The toggles compare with and copy from the settings held here.
                uxViewModel.settingInfo.value = settingInfo
                binding.driveRecordLayout.rcdDrvMode.isChecked = settingInfo.rcdDrvMode
                binding.driveRecordLayout.rcdDrvEvtMode.isChecked = settingInfo.rcdDrvEvtMode
            }, 12), CallbackConsumer(::onError, 13))
        compositeDisposable.add(disposable)
    }

    fun applySettings(settings: UxZalvoNoSettingInfo) {
        val progressDialog = d_2.e0(this)
        // This snapshot is taken before the callers publish their new copy, because they call this
        // method first. It therefore still holds the settings from before the toggle, which the
        // error path restores.
        val originData = uxViewModel.settingInfo.d()
        val updateSource = ScheduledCompletable(viewModel.updateSetting(settings), SchedulerProvider.get(), 1)
        val disposable = CallbackCompletable(1, updateSource, DialogDismissRunnable(progressDialog, 23))
            .subscribe(CallbackConsumer({ error: Throwable ->
                // server error or exception case
                onError(error)

                // Rollback: the stored settings and both switches go back to the snapshot. A null
                // snapshot leaves them as they are.
                originData?.run {
                    uxViewModel.settingInfo.value = this
                    binding.driveRecordLayout.rcdDrvMode.isChecked = this.rcdDrvMode
                    binding.driveRecordLayout.rcdDrvEvtMode.isChecked = this.rcdDrvEvtMode
                }
            }, 14), DeferredTask(2))
        compositeDisposable.add(disposable)
    }
}
