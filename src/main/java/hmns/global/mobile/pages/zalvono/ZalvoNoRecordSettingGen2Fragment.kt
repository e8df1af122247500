/*
 * Edits eleven on/off recording options of a BuiltInCamSettingInfo held in viewModel.settingInfo.
 * Each setOption method compares its argument with one field. When they differ, it stores a copy
 * with that field changed in the view model and passes the copy to applySettings, which sends it
 * through the delegate's updateSetting. Settings are loaded once, when the view is created, by
 * reloadSettings. Each load or update hands the value of d_2.e0(this) to DismissAction, and each
 * subscription is added to compositeDisposable.
 */
package hmns.global.mobile.pages.zalvono

import callbacks.ErrorCallback
import camdata.BuiltInCamSettingInfo
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.callbacks.DismissAction
import app.zalvono.callbacks.FunctionConsumer
import app.zalvono.callbacks.RecordSettingGen2Callback
import completion.ActionCompletion
import completion.ObservingCompletion
import factories.FactoryProducer
import scheduling.SchedulerProvider
import singles.ActionSingle
import app.diff.FragmentProvider as OwnerProducer
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import android.os.Bundle
import android.view.View
import hmns.global.ui.pages.zalvono.UxZalvoNoRecordSettingGen2Fragment

class ZalvoNoRecordSettingGen2Fragment : UxZalvoNoRecordSettingGen2Fragment() {
    /**
     * Built by e_2.q from this fragment, the view model class, and a store producer and factory
     * producer that share one owner producer; applySettings and reloadSettings read it through
     * value.
     */
    val viewModelDelegate = OwnerProducer(this, 11).let { ownerProducer ->
        e_2.q(
            this,
            ZalvoNoSettingViewModel::class,
            StoreProducer(ownerProducer, 9),
            FactoryProducer(ownerProducer, this, 4)
        )
    }

    /**
     * Pattern shared by all eleven setters: isChanged uses a safe call, so with no settings loaded
     * it is true, since null differs from any Boolean. takeIf then returns the null receiver and
     * nothing is sent. With rcdAudioMode false, setOption1(true) stores and applies a copy with
     * rcdAudioMode true, while setOption1(false) does nothing.
     */
    override fun setOption1(enableAudio: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdAudioMode != enableAudio)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdAudioMode = enableAudio)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * The field written is the one named in copy: this option sets rcdPrkMode.
     */
    override fun setOption2(enableEventAudio: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdPrkMode != enableEventAudio)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdPrkMode = enableEventAudio)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    override fun setOption3(enableDateTime: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdDrvMode != enableDateTime)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdDrvMode = enableDateTime)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * From setOption4 through setOption8 the options write directionOSD, gpsOSD, gearOSD,
     * impactStrengthOSD and speedOSD, in that order.
     */
    override fun setOption4(enableSpeed: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.directionOSD != enableSpeed)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(directionOSD = enableSpeed)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    override fun setOption5(enableRPM: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.gpsOSD != enableRPM)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(gpsOSD = enableRPM)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    override fun setOption6(enableEngineLoad: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.gearOSD != enableEngineLoad)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(gearOSD = enableEngineLoad)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    override fun setOption7(enableGear: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.impactStrengthOSD != enableGear)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(impactStrengthOSD = enableGear)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    override fun setOption8(enableThrottle: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.speedOSD != enableThrottle)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(speedOSD = enableThrottle)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * Writes recordOnStart, the same field that setEnabledState toggles on the Gen1 screen.
     */
    override fun setOption9(enableRecordOnStart: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.recordOnStart != enableRecordOnStart)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(recordOnStart = enableRecordOnStart)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * This option and setOption11 write rcdDrvEvtMode and rcdPrkEvtMode respectively.
     */
    override fun setOption10(enableRecordOnWarning: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdDrvEvtMode != enableRecordOnWarning)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdDrvEvtMode = enableRecordOnWarning)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    override fun setOption11(enableRecordOnAccident: Boolean) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdPrkEvtMode != enableRecordOnAccident)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdPrkEvtMode = enableRecordOnAccident)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * Shared by every setter and called after the copy is already stored in the view model.
     * Completion is observed on the main thread; success goes to a RecordSettingGen2Callback on
     * this fragment and errors to ErrorCallback.
     */
    fun applySettings(newSettingInfo: BuiltInCamSettingInfo) {
        val progressDialog = d_2.e0(this)
        val updateCompletion = ObservingCompletion(
            viewModelDelegate.value.updateSetting(newSettingInfo),
            SchedulerProvider.mainThread(),
            1
        )
        val disposable = ActionCompletion(1, updateCompletion, DismissAction(progressDialog, 2))
            .subscribe(FunctionConsumer(RecordSettingGen2Callback(this, 2), 5), ErrorCallback(2))
        compositeDisposable.add(disposable)
    }

    /**
     * Private and called only from onViewCreated; unlike the Gen1 screen there is no
     * onActivityResult reload. The loaded value and a failure each go to a
     * RecordSettingGen2Callback on this fragment.
     */
    private fun reloadSettings() {
        val progressDialog = d_2.e0(this)
        val settingInfoSingle = viewModelDelegate.value.loadSettingInfo()
            .observeOn(SchedulerProvider.mainThread())
        val disposable = ActionSingle(4, settingInfoSingle, DismissAction(progressDialog, 1))
            .subscribe(
                FunctionConsumer(RecordSettingGen2Callback(this, 0), 3),
                FunctionConsumer(RecordSettingGen2Callback(this, 1), 4)
            )
        compositeDisposable.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reloadSettings()
    }
}
