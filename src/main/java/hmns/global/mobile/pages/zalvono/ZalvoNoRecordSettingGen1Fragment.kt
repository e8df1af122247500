/*
 * Shows and edits record settings from a ZalvoNoSettingViewModel. The settings load when the view
 * is created, and again whenever a screen opened with request code 100 returns. Toggling
 * record-on-start stores a changed copy in viewModel.settingInfo at once, then sends it through
 * the delegate's updateSetting. Each load or update passes the value of d_2.e0(this) to
 * DialogDismissRunnable or DismissAction and adds its subscription to compositeDisposable.
 */
package hmns.global.mobile.pages.zalvono

import callbacks.ErrorCallback
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.callbacks.DismissAction
import app.zalvono.callbacks.FunctionConsumer
import app.zalvono.callbacks.RecordSettingGen1Callback
import completion.ActionCompletion
import completion.ObservingCompletion
import app.dalrivo.DialogDismissRunnable
import factories.FactoryProducer
import intents.buildIntent
import scheduling.SchedulerProvider
import singles.ActionSingle
import app.diff.FragmentProvider as OwnerProducer
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import android.content.Intent
import android.os.Bundle
import android.view.View
import hmns.global.ui.pages.zalvono.UxZalvoNoRecordSettingGen1Fragment

class ZalvoNoRecordSettingGen1Fragment : UxZalvoNoRecordSettingGen1Fragment() {
    /**
     * Built by e_2.q from this fragment, the view model class, and a store producer and factory
     * producer that share one owner producer; every update and reload reads it through value.
     */
    val viewModelDelegate = OwnerProducer(this, 10).let { ownerProducer ->
        e_2.q(
            this,
            ZalvoNoSettingViewModel::class,
            StoreProducer(ownerProducer, 8),
            FactoryProducer(ownerProducer, this, 3)
        )
    }

    // Request code 100 reloads the settings when the opened screen returns.
    override fun onRecordStart() {
        startActivityForResult(buildIntent(requireActivity(), ZalvoNoDrivingRecordSettingActivity::class.java), 100)
    }

    override fun onRecordStop() {
        // Uses the same request code as onRecordStart, so returning from either screen triggers a
        // reload.
        startActivityForResult(buildIntent(requireActivity(), ZalvoNoParkingRecordSettingActivity::class.java), 100)
    }

    /**
     * Does nothing when no settings are loaded yet or recordOnStart already equals enabled; for
     * example, with recordOnStart true, setEnabledState(true) returns before any update is sent.
     */
    override fun setEnabledState(enabled: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val newSettingInfo = oldSettingInfo?.takeIf { it.recordOnStart != enabled }
            ?.copy(recordOnStart = enabled)
            ?: return

        // The new value is stored before updateSetting runs, so the screen shows it while the
        // update is still pending.
        viewModel.settingInfo.value = newSettingInfo

        val progressDialog = d_2.e0(this)
        val updateCompletion = ObservingCompletion(
            viewModelDelegate.value.updateSetting(newSettingInfo),
            SchedulerProvider.mainThread(),
            1
        )
        val disposable = ActionCompletion(1, updateCompletion, DialogDismissRunnable(progressDialog, 29))
            .subscribe(FunctionConsumer(RecordSettingGen1Callback(this, 2), 0), ErrorCallback(2))
        compositeDisposable.add(disposable)
    }

    /**
     * Results are observed on the main thread; a loaded value and a failure are each passed to a
     * RecordSettingGen1Callback on this fragment, with different integer arguments.
     */
    fun reloadSettings() {
        val progressDialog = d_2.e0(this)
        val settingInfoSingle = viewModelDelegate.value.loadSettingInfo()
            .observeOn(SchedulerProvider.mainThread())
        val disposable = ActionSingle(4, settingInfoSingle, DismissAction(progressDialog, 0))
            .subscribe(
                FunctionConsumer(RecordSettingGen1Callback(this, 0), 1),
                FunctionConsumer(RecordSettingGen1Callback(this, 1), 2)
            )
        compositeDisposable.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reloadSettings()
    }

    /**
     * Only request code 100 reloads, and resultCode is not checked, so a cancelled return reloads
     * too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> reloadSettings()
        }
    }
}
