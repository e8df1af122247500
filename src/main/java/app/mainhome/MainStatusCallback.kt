/*
 * Dispatches the single-argument callbacks of the main status screen by mode: SVM step messages,
 * dialog builders, air-pollution parsing, vehicle updates, recording-state toggles and
 * connection-state changes. Many modes build further MainStatusCallback or MainStatusAction
 * instances, so handlers chain into one another. For example, mode 20 wires its dialog buttons to
 * modes 15–19, and mode 24 can build mode 3. State lives on the fragment, its view models and the
 * shared AirPollutionStore, MiscStore and MixedFlags, which mode 5 resets and refills on every
 * call. Every branch returns Unit except mode 4, which returns the fragment's isResumed value.
 */
package app.mainhome

import android.support.v4.media.session.h_2
import android.util.Pair
import android.view.LayoutInflater
import androidx.databinding.x_2
import app.binding.ZalvoNoConnectionHelper
import app.bindings.DriveVideoPopupBinding
import app.bindings.InfoHelpPopupBinding
import app.callbacks.VehicleResultCallback
import network2.NetworkState
import app.charge.AirPollutionStore
import app.charge.MiscStore
import app.charge.MixedFlags
import app.collections.CollectionFunctions
import app.completion.CompletionTask
import app.deferred.ErrorCallbackSource
import app.deferred.FlatMappedSource
import app.mainstatus.FineDustState
import app.popup.AlertDialogHelper
import app.svm.SvmMessageMapper
import app.threads.WorkerSchedulers
import app.uithread.UiSchedulers
import app.vehicle.model.Vehicle2
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.server.model.airpollution.AirPollution
import hmns.global.server.model.svm.SDMPollCoordiSvmMsg
import kotlin.jvm.internal.Lambda

// Single-argument callbacks of MainStatusFragment; [mode] selects the handler that runs.
class MainStatusCallback(val fragment: MainStatusFragment, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            // Arguments of any other type are ignored. The mapping runs on the background
            // scheduler and is observed on the main thread, and callback mode 9 is wrapped as the
            // error consumer.
            if (p1 is SDMPollCoordiSvmMsg) {
                val stepMsg = p1
                val helper = fragment.svmHelper
                val source = helper.source()
                val mapper = SvmMessageMapper(helper, stepMsg, 0)
                val mapped = FlatMappedSource(source, FunctionAdapter(mapper, 28), 1)
                    .subscribeOn(WorkerSchedulers.background)
                    .observeOn(UiSchedulers.main())
                CompletionTask(4, ErrorCallbackSource(mapped, ConsumerAdapter(MainStatusCallback(fragment, 9), 15), 0)).start()
            }
            Unit
        }
        1 -> {
            // This is the same pipeline as mode 0, except that it uses mapper variant 1 and wraps
            // callback mode 10.
            if (p1 is SDMPollCoordiSvmMsg) {
                val stepMsg = p1
                val helper = fragment.svmHelper
                val source = helper.source()
                val mapper = SvmMessageMapper(helper, stepMsg, 1)
                val mapped = FlatMappedSource(source, FunctionAdapter(mapper, 29), 1)
                    .subscribeOn(WorkerSchedulers.background)
                    .observeOn(UiSchedulers.main())
                CompletionTask(4, ErrorCallbackSource(mapped, ConsumerAdapter(MainStatusCallback(fragment, 10), 18), 0)).start()
            }
            Unit
        }
        2 -> {
            // Used as the positive button of the dialog that mode 3 configures.
            MainStatusFragment.onLoadFailure(fragment)
            Unit
        }
        3 -> {
            // Mode 24 builds this mode when MixedFlags.level is 1, so its positive button leads to
            // onLoadFailure through mode 2.
            p1 as AlertDialogHelper
            p1.setMessage(2131888610)
            p1.setPositiveButton(2131886490, MainStatusCallback(fragment, 2))
            p1.setNeutralButton(2131886455, PopupActionHandler.popupCancelAction)
            Unit
        }
        // This branch returns a Boolean rather than Unit, so callers can use it as a check.
        4 -> fragment.isResumed
        5 -> {
            val airPollution = p1 as AirPollution
            // The status is cleared before it is reassigned, so a getter that throws leaves null
            // instead of the previous response's value.
            AirPollutionStore.status = null
            AirPollutionStore.status = airPollution.getStatusOfAIR()
            // All five MiscStore fields are reset, so nothing from an earlier response survives
            // when airCleaning is null.
            MiscStore.data = null
            MiscStore.date = null
            MiscStore.pend = null
            MiscStore.time = null
            MiscStore.color = null
            val airCleaning = airPollution.getAirCleaning()
            if (airCleaning != null) {
                airCleaning.getAirPurifierStatus()
                MiscStore.data = airCleaning.getFineDustStep()
                MiscStore.date = airCleaning.getFineDustLevel()
                MiscStore.pend = airCleaning.getFineDustLevel2()
                MiscStore.time = airCleaning.getDateTime()
                MiscStore.color = airCleaning.getFineDustColor()
            }
            val value = fragment.statusViewModel().fineDustLiveData
            val stepText = MiscStore.data
            val colorText = MiscStore.color
            var state = FineDustState()
            fragment.statusViewModel().loadingLive.j(true)
            val during02StartAndEndDataList: List<Int>?
            if (stepText == null) {
                during02StartAndEndDataList = MainStatusFragment.levelsOf(
                    MiscStore.pend,
                    false,
                )
                // A null or empty list posts level 2 and keeps the default FineDustState. A
                // non-empty list posts level 3.
                if (during02StartAndEndDataList != null && !during02StartAndEndDataList.isEmpty()) {
                    fragment.statusViewModel().levelLive.j(3)
                    // The chosen element becomes the value text and, when no color code exists,
                    // the input for banding.
                    val latestValue = CollectionFunctions.selectElement(during02StartAndEndDataList).toInt()
                    if (colorText != null) {
                        // Codes 0 and 1 share one resource. Any code outside 0..6 uses the else
                        // resource; for example, code 9 takes the fallback.
                        val colorRes = when (colorText.toInt()) {
                            0, 1 -> 2131099855
                            2 -> 2131099854
                            3 -> 2131099857
                            4 -> 2131099858
                            5 -> 2131099859
                            6 -> 2131099860
                            else -> 2131099856
                        }
                        state = FineDustState(colorRes = colorRes)
                    } else {
                        // The bands are 0–50, 51–100, 101–200 and 201–300, with everything else,
                        // including negatives and values over 300, in the last band. For example,
                        // 150 lands in 101..200.
                        val colorRes = when (latestValue) {
                            in 0..50 -> 2131099679
                            in 51..100 -> 2131099685
                            in 101..200 -> 2131099681
                            in 201..300 -> 2131099683
                            else -> 2131099687
                        }
                        state = FineDustState(colorRes = colorRes)
                    }
                    state.valueText = latestValue.toString()
                } else {
                    fragment.statusViewModel().levelLive.j(2)
                }
            } else {
                during02StartAndEndDataList = MainStatusFragment.levelsOf(
                    MiscStore.date,
                    true,
                )
                if (during02StartAndEndDataList != null && !during02StartAndEndDataList.isEmpty()) {
                    // The step-text path delegates to fragment helpers: combineLevel when a color
                    // code exists, and singleLevel otherwise.
                    fragment.applyValue(stepText)
                    state = if (colorText != null) {
                        fragment.combineLevel(
                            colorText.toInt(),
                            stepText,
                        )
                    } else {
                        fragment.singleLevel(stepText)
                    }
                } else {
                    fragment.statusViewModel().levelLive.j(2)
                }
            }
            // These assignments run on every path, so even the default state carries the stored
            // time and the possibly null level list before it is posted.
            state.dateTime = MiscStore.time
            state.levelList = during02StartAndEndDataList
            value.j(state)
            Unit
        }
        6 -> {
            // Modes 6 and 11 are paired: mode 11 wraps this mode as one consumer of updateVehicle.
            val message = p1 as String
            fragment.statusViewModel().errorLive.j(message)
            Unit
        }
        7 -> {
            // Modes 7 and 8 do the same reset. MainStatusAction mode 2 passes one or the other
            // depending on DcaConfig.pollingCallbacksEnabled.
            fragment.statusViewModel().selectedLive.j(null)
            fragment.statusViewModel().flagLive.j(false)
            Unit
        }
        8 -> {
            fragment.statusViewModel().selectedLive.j(null)
            fragment.statusViewModel().flagLive.j(false)
            Unit
        }
        9 -> {
            // Mode 0's pipeline wraps this mode; mode 10 does the same for mode 1 with the info
            // action.
            h_2.H(fragment, PopupActionHandler.popupAgreeAction)
            Unit
        }
        10 -> {
            h_2.H(fragment, PopupActionHandler.popupInfoAction)
            Unit
        }
        11 -> {
            val vehicle2 = p1 as Vehicle2
            // The vehicle type is stored before the update starts, so it is set whatever the
            // update's outcome. Results are observed on the main thread and go to mode 6 and to a
            // VehicleResultCallback that holds the same vehicle.
            fragment.vehicleType = vehicle2.getVehicleType()
            val vehicleViewModel = fragment.vehicleViewModel
            vehicleViewModel.updateVehicle(vehicle2)
                .observeOn(UiSchedulers.main())
                .subscribe(
                    ConsumerAdapter(MainStatusCallback(fragment, 6), 19),
                    ConsumerAdapter(VehicleResultCallback(12, fragment, vehicle2), 20),
                )
            Unit
        }
        12 -> {
            val originStop = p1 as Boolean
            val warningDialog = fragment.warningDialog
            val errorDialog = fragment.errorDialog
            val showErrorDialog = MainStatusAction(fragment, 3)
            // When true, the warning dialog is dismissed, and the error dialog is shown through
            // MainStatusAction mode 3 only if none is showing, which avoids duplicates. When
            // false, only the error dialog is dismissed.
            if (originStop) {
                warningDialog?.dismiss()
                if (errorDialog == null || !errorDialog.isShowing) {
                    showErrorDialog.invoke()
                }
            } else {
                errorDialog?.dismiss()
            }
            Unit
        }
        13 -> {
            val pair = p1 as Pair<*, *>
            val isSuccess = pair.first as Boolean
            (pair.second as Number).toInt()
            val warningDialog = fragment.warningDialog
            val errorDialog = fragment.errorDialog
            val openEventList = MainStatusAction(fragment, 4)
            val refreshVehicle = MainStatusAction(fragment, 5)
            // The warning dialog is dismissed in both cases. Success also dismisses the error
            // dialog and opens the event list, while failure refreshes the vehicle.
            warningDialog?.dismiss()
            if (isSuccess) {
                errorDialog?.dismiss()
                openEventList.invoke()
            } else {
                refreshVehicle.invoke()
            }
            Unit
        }
        14 -> {
            val state = p1 as Int
            // Only code 209 starts a connection check; every other code refreshes the vehicle.
            if (state == 209) {
                fragment.zalvoNoConnectionManager.startCheck()
            } else {
                fragment.refreshVehicle()
            }
            Unit
        }
        15 -> {
            // Modes 15 and 17 are identical. Mode 18 differs only in setting pendingFlag 2 and
            // calling h_2.r, and modes 16 and 19 just clear the flag.
            fragment.recordingActive = true
            fragment.zalvoNoConnectionManager.pendingFlag = 1
            h_2.p(
                fragment.requireContext(),
                0,
            )
            Unit
        }
        16 -> {
            fragment.recordingActive = false
            Unit
        }
        17 -> {
            fragment.recordingActive = true
            fragment.zalvoNoConnectionManager.pendingFlag = 1
            h_2.p(
                fragment.requireContext(),
                0,
            )
            Unit
        }
        18 -> {
            fragment.recordingActive = true
            fragment.zalvoNoConnectionManager.pendingFlag = 2
            h_2.r(fragment.requireContext())
            Unit
        }
        19 -> {
            fragment.recordingActive = false
            Unit
        }
        20 -> {
            p1 as AlertDialogHelper
            val appsetting = fragment.appSetting
            // The setting decides the button layout: when enabled, two buttons (modes 15 and 16);
            // when disabled, three (modes 17, 18 and 19).
            val isDriveVideoRecordEnabled = appsetting.isDriveVideoRecordEnabled()
            val amsg = x_2.Q(
                LayoutInflater.from(fragment.requireContext()),
                2131558548,
                null,
                false,
                null,
            ) as DriveVideoPopupBinding
            // The binding is tied to the fragment's view lifecycle owner before its root becomes
            // the dialog's custom view.
            amsg.a0(fragment.viewLifecycleOwner)
            amsg.setVisibleFlag(isDriveVideoRecordEnabled)
            val root = amsg.h
            p1.setCustomView(root)
            if (isDriveVideoRecordEnabled) {
                p1.setPositiveButton(2131886509, MainStatusCallback(fragment, 15))
                p1.setNeutralButton(2131886423, MainStatusCallback(fragment, 16))
            } else {
                p1.setPositiveButton(2131886509, MainStatusCallback(fragment, 17))
                p1.setNeutralButton(2131886508, MainStatusCallback(fragment, 18))
                p1.setNegativeButton(2131886423, MainStatusCallback(fragment, 19))
            }
            Unit
        }
        21 -> {
            fragment.refreshData()
            Unit
        }
        22 -> {
            p1 as AlertDialogHelper
            val amsg2 = x_2.Q(
                LayoutInflater.from(fragment.requireContext()),
                2131558554,
                null,
                false,
                null,
            ) as InfoHelpPopupBinding
            val root2 = amsg2.h
            p1.setCustomView(root2)
            // The positive button runs mode 21, which refreshes the fragment's data.
            p1.setPositiveButton(2131886457, MainStatusCallback(fragment, 21))
            p1.setNeutralButton(2131886425, PopupActionHandler.popupBackAction)
            Unit
        }
        23 -> {
            val networkState = p1 as NetworkState
            // Receives the values from the remote-service stream that MainStatusAction mode 7
            // subscribes to.
            fragment.zalvoNoConnectionManager.onNetworkChanged(networkState)
            Unit
        }
        24 -> {
            // Levels 2 and 1 each hand a popup action to h_2.H, and level 1 uses the builder of
            // mode 3. Any other level goes straight to onLoadFailure.
            when (MixedFlags.level) {
                2 -> h_2.H(fragment, PopupActionHandler.popupDeleteAction)
                1 -> h_2.H(fragment, MainStatusCallback(fragment, 3))
                else -> MainStatusFragment.onLoadFailure(fragment)
            }
            Unit
        }
        25 -> {
            MainStatusFragment.onLoadFailure(fragment)
            Unit
        }
        26 -> {
            // Modes 26 and 28 pass 1, and every unmatched mode, including negatives, passes 2.
            ZalvoNoConnectionHelper.applyZalvoNoState(fragment.zalvoNoConnectionManager, fragment.remoteService, fragment.requireContext(), 1)
            Unit
        }
        27 -> {
            fragment.recordingActive = false
            val remoteService = fragment.remoteService
            val subscription = fragment.subscription
            // The stored subscription is disposed only when a remote service exists. Otherwise it
            // is left as it is, and only the recording flag changes.
            if (remoteService != null) {
                remoteService.R()
                subscription?.dispose()
            }
            Unit
        }
        28 -> {
            ZalvoNoConnectionHelper.applyZalvoNoState(fragment.zalvoNoConnectionManager, fragment.remoteService, fragment.requireContext(), 1)
            Unit
        }
        else -> {
            ZalvoNoConnectionHelper.applyZalvoNoState(fragment.zalvoNoConnectionManager, fragment.remoteService, fragment.requireContext(), 2)
            Unit
        }
    }
}
