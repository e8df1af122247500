/*
 * Edits the recording time values of a BuiltInCamSettingInfo held in viewModel.settingInfo. Each
 * setter compares its arguments with the stored fields. When any differ, it stores a copy in the
 * view model and passes it to applySettings, which sends it through the delegate's updateSetting
 * and hands the value of d_2.e0(this) to DismissAction. onViewCreated loads the settings once, and
 * every subscription is added to compositeDisposable.
 */
package hmns.global.mobile.pages.zalvono

import callbacks.ErrorCallback
import camdata.BuiltInCamSettingInfo
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.callbacks.DismissAction
import app.zalvono.callbacks.FunctionConsumer
import app.zalvono.callbacks.RecordTimeSettingCallback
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
import hmns.global.ui.pages.zalvono.UxZalvoNoRecordTimeSettingFragment

class ZalvoNoRecordTimeSettingFragment : UxZalvoNoRecordTimeSettingFragment() {
    val viewModelDelegate = OwnerProducer(this, 12).let { ownerProducer ->
        e_2.q(
            this,
            ZalvoNoSettingViewModel::class,
            StoreProducer(ownerProducer, 10),
            FactoryProducer(ownerProducer, this, 5)
        )
    }

    /**
     * Writes rcdSubBattTime. With no settings loaded, isChanged is true but takeIf returns the
     * null receiver, so nothing is sent.
     */
    override fun setStartTime(time: Int) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdSubBattTime != time)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdSubBattTime = time)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * Counts as changed when either bound differs, and both are then written together: with before
     * 10 and after 20 stored, setTimeRange(10, 30) sends a copy with 10 and 30, while
     * setTimeRange(10, 20) sends nothing.
     */
    override fun setTimeRange(beforeSecond: Int, afterSecond: Int) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdEvtBeforeTime != beforeSecond) ||
            (oldSettingInfo?.rcdEvtAfterTime != afterSecond)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(
            rcdEvtBeforeTime = beforeSecond,
            rcdEvtAfterTime = afterSecond
        )
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * The value is stored in rcdTimMode.
     */
    override fun setEndTime(time: Int) {
        val oldSettingInfo = viewModel.settingInfo.value
        val isChanged = (oldSettingInfo?.rcdTimMode != time)
        val newSettingInfo = oldSettingInfo.takeIf { isChanged }?.copy(rcdTimMode = time)
        if (newSettingInfo != null) {
            viewModel.settingInfo.value = newSettingInfo

            applySettings(newSettingInfo)
        }
    }

    /**
     * Called only after the copy is in the view model, so the screen reflects the new times before
     * the update ends; completion is observed on the main thread.
     */
    fun applySettings(newSettingInfo: BuiltInCamSettingInfo) {
        val progressDialog = d_2.e0(this)
        val updateCompletion = ObservingCompletion(
            viewModelDelegate.value.updateSetting(newSettingInfo),
            SchedulerProvider.mainThread(),
            1
        )
        val disposable = ActionCompletion(1, updateCompletion, DismissAction(progressDialog, 4))
            .subscribe(FunctionConsumer(RecordTimeSettingCallback(this, 2), 8), ErrorCallback(2))
        compositeDisposable.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads inline rather than through a reload method; the loaded value and a failure each go
        // to a RecordTimeSettingCallback on this fragment.
        val progressDialog = d_2.e0(this)
        val settingInfoSingle = viewModelDelegate.value.loadSettingInfo()
            .observeOn(SchedulerProvider.mainThread())
        val disposable = ActionSingle(4, settingInfoSingle, DismissAction(progressDialog, 3))
            .subscribe(
                FunctionConsumer(RecordTimeSettingCallback(this, 0), 6),
                FunctionConsumer(RecordTimeSettingCallback(this, 1), 7)
            )
        compositeDisposable.add(disposable)
    }
}
