/*
 * Maps the remote-control screen's callbacks to actions. Some callbacks open detail activities,
 * and four of them use request code 101. Others send commands through the RemoteCommandController
 * singleton or save a climate setting through ReservationViewModel. onViewCreated assigns the
 * lateinit view models and settings, registers two listeners and adds Rx subscriptions to
 * compositeDisposable, so any callback that reads those fields must run after it. onDestroyView
 * unregisters both listeners, and returning from any request-101 screen calls observeVehicle
 * again.
 */
package hmns.global.mobile.pages.main

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.base.ExpandType
import app.zalvono.callbacks.FunctionWrapper
import app.charge.DateHolder
import app.charge.RemoteCommandController
import di.AppComponent
import intents.IntentHelper
import app.locale.FeatureFlags
import app.mainhome.DialogDismissRunnable
import app.mainhome.FunctionConsumer
import app.mainhome.PushResultHandler
import app.mainhome.RemoteLoadLambda
import app.mainhome.RemoteSettingCallable
import app.map.viewmodel.ObserverDispatcher
import app.lambda.NotificationLiveData
import app.remote.model.RemoteItem
import app.settings.AppSettings
import app.vehicle.model.ClimateSetting
import app.viewmodel6.ControlActionHandler
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.ScopedFunctionAdapter
import app.viewmodel6.VehicleViewModel
import app.viewmodel6.VehicleViewModel2
import hmns.global.mobile.pages.emergencyremotecontrol.EmergencyRemoteControlActivity
import hmns.global.mobile.pages.main.remote.alvifen.MainRemoteAlviFenActivity
import hmns.global.mobile.pages.main.remote.airpurifier.MainRemoteOemAvntAirPurifierActivity
import hmns.global.mobile.pages.main.remote.defrost.MainRemoteDefrostActivity
import hmns.global.mobile.pages.main.remote.engine.MainObsaRoStartHoldTimeActivity
import hmns.global.mobile.pages.main.remote.seat.MainRemoteSeatActivity
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.ui.pages.main.remote.UxMainRemoteFragment
import java.util.Optional

class MainRemoteFragment : UxMainRemoteFragment() {

    lateinit var remoteViewModel: ReservationViewModel
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var appSetting: AppSettings
    lateinit var vehicleStatusViewModel: VehicleViewModel
    var settingRequest: ClimateSetting? = null

    val climateSettingObserver = PushResultHandler(1)
    val remoteEventListener = ObserverDispatcher(13, this)

    override fun setProgress(progress: Float) {
        // Does nothing while settingRequest is null. Otherwise it writes the new temperature into
        // that same setting object and then saves the whole object.
        this.settingRequest?.let { setting ->
            setting.temperatureValue = progress
            compositeDisposable.a(
                Ka.a_2(Ka.h_2(remoteViewModel.saveClimateInfo(setting), Ca.MainLooperSchedulers.a(), 1)).i()
            )
        }
    }

    override fun onDestroyView() {
        // These removals pair with the registrations in onViewCreated, so moving one side means
        // moving the other.
        NotificationLiveData.sInstance.i(climateSettingObserver)
        DateHolder.lastUpdatedRef.i(remoteEventListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the component's appSetting is not an AppSettings.
        appSetting = AppComponent.get(requireContext()).appSetting as AppSettings
        com.bumptech.glide.e_2.p(this, ProfileViewModel::class.java)
        vehicleViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel2::class.java)
        remoteViewModel = com.bumptech.glide.e_2.p(this, ReservationViewModel::class.java)
        vehicleStatusViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel::class.java)

        // The same two listener objects are removed in onDestroyView, which is why they are held
        // in fields.
        NotificationLiveData.sInstance.f(climateSettingObserver)
        DateHolder.lastUpdatedRef.f(remoteEventListener)

        // True only when the stored value is exactly 1. A missing key falls back to -1, and values
        // such as 0 or 2 also give false.
        viewModel.climateControlEnabled.j(
            (appSetting.preferences as SharedPreferences).getInt("clmt_ctrl_option", -1) == 1
        )

        // This chain and the one below follow the same shape and differ only in the
        // RemoteSettingCallable and RemoteLoadLambda variants they use. observeVehicle subscribes
        // between them.
        compositeDisposable.a(
            Pa.g(
                Pa.c_2(RemoteSettingCallable(this, 1), 2).p(Ca.MainLooperSchedulers.a()),
                com.google.firebase.messaging.k_2(19),
                1
            ).m(FunctionConsumer(RemoteLoadLambda(this, 1), 12), Ha.RxHelpers.e)
        )

        observeVehicle()

        compositeDisposable.a(
            Pa.g(
                Pa.c_2(RemoteSettingCallable(this, 0), 2).p(Ca.MainLooperSchedulers.a()),
                FunctionWrapper(RemoteLoadLambda(this, 2), 23),
                1
            ).m(FunctionConsumer(RemoteLoadLambda(this, 3), 4), Ha.RxHelpers.e)
        )
    }

    override fun onPowerChanged() {
        // Started without a request code, so returning from this screen does not re-run
        // observeVehicle.
        IntentHelper.startActivity(requireActivity(), EmergencyRemoteControlActivity::class.java, arrayOf())
    }

    override fun onModeChanged() {
        // A missing "app_mode" falls back to an empty string and never matches.
        val isEV5MultipleCharAddMode =
            (appSetting.preferences as SharedPreferences).getString("app_mode", "") == "EV5"

        // Both the "EV5" mode and an "EV" vehicle type are needed; in every other case the
        // callback does nothing.
        if (isEV5MultipleCharAddMode && appSetting.vehicleType == "EV") {
            val dialog = com.bumptech.glide.d_2.g0(this)
            val latestStatus = vehicleStatusViewModel.observeLatest().p(Ca.MainLooperSchedulers.a())
            compositeDisposable.a(
                Ma.k_2(4, latestStatus, DialogDismissRunnable(dialog, 6)).m(
                    FunctionConsumer(RemoteLoadLambda(this, 7), 10),
                    FunctionConsumer(RemoteLoadLambda(this, 8), 11)
                )
            )
        }
    }

    override fun onFanSpeedChanged() {
        // Request code 101 makes onActivityResult re-observe the vehicle when this screen closes.
        startActivityForResult(
            IntentHelper.createIntent(requireActivity(), MainRemoteAlviFenActivity::class.java, arrayOf()),
            101
        )
    }

    override fun onTimerChanged() {
        IntentHelper.startActivity(requireActivity(), MainRemoteOemAvntAirPurifierActivity::class.java, arrayOf())
    }

    override fun bindDevice(
        bindingDeviceItem: RemoteItem,
        action: Function0<Unit>?,
        showLoadingFn: Function1<Nothing, Unit>?,
    ) {
        // When the fragment has no context, the command is skipped, and neither action nor
        // showLoadingFn is invoked.
        context?.let {
            RemoteCommandController.instance.sendItemCommand(
                context = it,
                remoteItem = bindingDeviceItem,
                onSuccess = action,
                showLoading = showLoadingFn
            )
        }
    }

    override fun onConnectionChanged() {
        startActivityForResult(
            IntentHelper.createIntent(requireActivity(), MainRemoteDefrostActivity::class.java, arrayOf()),
            101
        )
    }

    override fun onErrorChanged() {
        startActivityForResult(
            IntentHelper.createIntent(requireActivity(), MainObsaRoStartHoldTimeActivity::class.java, arrayOf()),
            101
        )
    }

    override fun onLoadingChanged() {
        // Nothing happens without an attached activity.
        activity?.let {
            if (FeatureFlags.chargeScheduleEnabled) {
                val controller = RemoteCommandController.instance
                val onFinished = RemoteLoadLambda(this, 9)
                // A new schedule command is sent only while the controller reports no running
                // command; otherwise the tap is ignored.
                if (!controller.isCommandRunning(null)) {
                    val scheduleViewModel = controller.remoteViewModel
                    val scheduleUpdate = Ma.e_2(
                        4,
                        scheduleViewModel.repository.loadChargeSchedules(),
                        ScopedFunctionAdapter(ControlActionHandler(scheduleViewModel, 19), 22)
                    )
                    // The payload is filled from the schedule view model before it is passed into
                    // the command, so it carries the current schedule values.
                    val payload = ChargeSchedulePayload()
                    scheduleViewModel.fillChargeSchedule(payload)
                    controller.executeRemoteCommand(it, Ma.g(scheduleUpdate, Ba.AppMaybe.f(payload), 2), onFinished)
                }
            } else {
                // With the feature flag off, this path polls for the ScheduledSetting action and
                // does not send a schedule payload.
                RemoteCommandController.instance.startPollingWithAction(
                    activity = it,
                    currentAction = ExpandType.ScheduledSetting
                )
            }
        }
    }

    override fun onRefresh() {
        // Uses request code 101 like the other detail screens, so the vehicle is re-observed on
        // return.
        startActivityForResult(
            IntentHelper.createIntent(requireActivity(), MainRemoteSeatActivity::class.java, arrayOf()),
            101
        )
    }

    override fun onDisconnected() {
        // The subscription is kept in compositeDisposable along with the fragment's other
        // subscriptions.
        compositeDisposable.a(
            Ka.a_2(Ka.c_2(4, vehicleStatusViewModel.observeLatest().i(Ca.MainLooperSchedulers.a()))).i()
        )
    }

    /**
     * Each call adds a new subscription to compositeDisposable, including the calls from
     * onActivityResult. Variant 4 of RemoteLoadLambda handles vehicle updates and variant 5
     * handles errors.
     */
    fun observeVehicle() {
        compositeDisposable.a(
            vehicleViewModel.activeVehicleOnLive
                .h(Ca.MainLooperSchedulers.a())
                .j(
                    FunctionConsumer(RemoteLoadLambda(this, 4), 3),
                    FunctionConsumer(RemoteLoadLambda(this, 5), 9)
                )
        )
    }

    /**
     * resultCode and data are ignored, so a cancelled detail screen triggers the refresh too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code used for the remote detail screens above
        if (requestCode == 101) {
            observeVehicle()
        }
    }
}
