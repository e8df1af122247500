/*
 * Runs the EV5 charging screen. onViewCreated loads schedule, target SOC, V2X, alarm and
 * charging-current values from ChargeState and preferences into the view model, and registers
 * chargeStatusListener on VehicleCommandEventBus; onDestroyView removes it. Every action except
 * start charging goes through observeAndRun. That method creates two Boolean holders, both false,
 * and a target fed from both through RefreshCompleteCombiner instances. A VehicleCommandEventBus
 * observer feeds the first holder, a successful vehicleStatusViewModel.observeLatest() sets the
 * second, and the given callback is attached to the target.
 */
package hmns.global.mobile.pages.evservice

import app.schedule.ui.ActionCallback
import app.zalvono.events.IndexedObserver
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import app.zalvono.callbacks.DismissAction
import collections.CollectionUtils2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.widget.setup.FunctionConsumer
import di.AppUtils
import app.evservice.charge.EvServiceLambda
import app.evservice.charge.EvServiceNavigationLambda
import evmodel.ScheduleTime
import evmodel.V2LType
import functions.Callback
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.ui.pages.evservice.UxEvServiceEv5Fragment
import listeners.ChargeStatusListener
import logging.AppLog
import app.poi.RefreshCompleteCombiner
import app.poi.ResultObserver
import app.poi.SetTrueAction
import app.charge.ChargeState
import remote.VehicleCommandEventBus
import app.remote.model.ScheduledItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import app.settings.AppSettings
import singles.SingleWithFinally
import app.viewmodel6.MainViewModel
import app.remote.model.RemoteViewModel
import app.viewmodel6.VehicleViewModel

class EvServiceEv5Fragment : UxEvServiceEv5Fragment() {
    /**
     * Null until loadScheduleData builds it from ChargeState.reserveChargeInfos.
     */
    var schedulePayload: ChargeSchedulePayload? = null
    lateinit var appSetting: AppSettings
    lateinit var remoteViewModel: RemoteViewModel
    lateinit var vehicleStatusViewModel: VehicleViewModel
    /**
     * Tied to the view lifecycle: added in onViewCreated and removed in onDestroyView.
     */
    val chargeStatusListener = ChargeStatusListener(8, this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.appSetting = AppUtils.getAppComponent(requireContext()).appSetting as AppSettings
        this.remoteViewModel = e_2.p(this, RemoteViewModel::class.java)
        val mainViewModel =
            e_2.p(
                this,
                MainViewModel::class.java
            )
        this.vehicleStatusViewModel =
            e_2.p(
                this,
                VehicleViewModel::class.java
            )
        // loadScheduleData reads appSetting and remoteViewModel, so it must stay after those
        // assignments.
        loadScheduleData()
        VehicleCommandEventBus.bus.f(this.chargeStatusListener)
    }

    override fun onDestroyView() {
        VehicleCommandEventBus.bus.i(this.chargeStatusListener)
        super.onDestroyView()
    }

    /**
     * Start charging is the only action that does not wait through observeAndRun.
     */
    override fun onStartCharging() {
        c_2.C(this)
    }

    override fun onStopCharging() {
        // Each action wraps itself in EvServiceNavigationLambda with its own index, from 0 to 4,
        // and defers it to observeAndRun.
        observeAndRun(EvServiceNavigationLambda(this, 0))
    }

    override fun onScheduleCharging() {
        observeAndRun(EvServiceNavigationLambda(this, 1))
    }

    override fun onPowerLimitChanged() {
        observeAndRun(EvServiceNavigationLambda(this, 2))
    }

    override fun onChargeModeChanged() {
        observeAndRun(EvServiceNavigationLambda(this, 3))
    }

    override fun onErrorShown() {
        observeAndRun(EvServiceNavigationLambda(this, 4))
    }

    /**
     * Missing preference keys read as -1 and count as unsupported, and without the SOC option the
     * result is always NONE. For example, v2l_option 1 with v2x_option absent gives V2L.
     */
    fun getV2xMode(): V2LType {

        val v2l_soc_enabled =
            (appSetting.preferences as SharedPreferences).getInt("v2l_soc_set_service_option", -1) == 1
        val supportV2l =
            (appSetting.preferences as SharedPreferences).getInt("v2l_option", -1) == 1
        val supportV2x =
            (appSetting.preferences as SharedPreferences).getInt("v2x_option", -1) == 1

        if (v2l_soc_enabled) {
            return when {
                supportV2l && supportV2x -> V2LType.V2L_V2X

                supportV2l -> V2LType.V2L

                supportV2x -> V2LType.V2X

                else -> V2LType.NONE
            }
        }

        return V2LType.NONE
    }

    fun loadScheduleData() {
        val remoteViewModel = this.remoteViewModel

        // The same payload is stored both in remoteViewModel and in schedulePayload.
        val schedulePayload = ChargeSchedulePayload.convertPayload(ChargeState.reserveChargeInfos)
        remoteViewModel.setChargeSchedulePayload(schedulePayload)
        this.schedulePayload = schedulePayload

        AppLog.logDebug("load scheduleSetting data = $schedulePayload")

        val context = requireContext()
        val vehicleName = appSetting.vehicleType

        val scheduledItem =
            ScheduledItem.create(
                context,
                vehicleName,
                this.schedulePayload,
                false
            )

        viewModel.scheduleItem.k(scheduledItem)

        // First entry whose plug type is not 0 (a missing plug type counts as not 0)
        val targetSoc = ChargeState.reserveChargeInfos?.targetSOClist?.find {
            it.getPlugType() != 0
        }?.getTargetSOClevel() ?: 100

        viewModel.acTargetSoc.j(
            h_2.c(
                targetSoc,
                50,
                100
            )
        )
        // DC uses the first entry whose plug type is 0, with the same fallback to 100.
        val dcTargetSoc = ChargeState.reserveChargeInfos?.targetSOClist?.find {
            it.getPlugType() == 0
        }?.getTargetSOClevel() ?: 100
        viewModel.dcTargetSoc.j(
            h_2.c(
                dcTargetSoc,
                50,
                100
            )
        )


        val v2xMode = getV2xMode()
        viewModel.v2xMode.j(v2xMode)

        val v2xOn = ChargeState.dischargeLimit
        // The limit row is visible only with a supported V2X mode and a non-null dischargeLimit;
        // v2xLimit is published even when it is null.
        viewModel.v2xLimitVisible.j(v2xMode != V2LType.NONE && v2xOn != null)
        viewModel.v2xLimit.j(v2xOn)

        viewModel.chargeAlarmOff.j(
            ChargeState.chargeAlarmMode != null && ChargeState.chargeAlarmMode!!.toInt() == 0
        )

        // Each window is true only when its ChargeState value equals 1, so null gives false.
        viewModel.chargeAlarmTimes.j(
            CollectionUtils2.mapOfPairs(
                Pair(ScheduleTime.BEFORE_10_MINUTE, ChargeState.alarm10Min == 1),
                Pair(ScheduleTime.BEFORE_20_MINUTE, ChargeState.alarm20Min == 1),
                Pair(ScheduleTime.BEFORE_30_MINUTE, ChargeState.alarm30Min == 1)
            )
        )

        // A missing key reads as -1, which means not supported.
        viewModel.chargingCurrentSupported.j(
            (appSetting.preferences as SharedPreferences).getInt("charging_current_support_service_option", -1) == 1
        )

        // Level 1 gives 100%, 2 gives 90%, 3 gives 60%, and anything else, including null, gives
        // 100%.
        viewModel.chargingCurrent.j(
            when {
                ChargeState.chargingCurrentLevel?.toInt() == 1 -> "100%"
                ChargeState.chargingCurrentLevel?.toInt() == 2 -> "90%"
                ChargeState.chargingCurrentLevel?.toInt() == 3 -> "60%"
                else -> "100%"
            }
        )
    }

    fun observeAndRun(consumer: Callback) {
        val glRequestManager = d_2.g0(this)
        // Both holders start false, so the target can only react once the bus event and the status
        // fetch have each reported.
        val okCause = C_2(false)
        val okCause2 = C_2(false)
        val mediatorLiveData = B_2<Boolean>()

        // Each combiner gets the opposite holder plus the target and observes one source, so a
        // change on either source is evaluated together with the other's current value.
        val combiner =
            RefreshCompleteCombiner(
                okCause2,
                mediatorLiveData,
                2
            )
        mediatorLiveData.l(
            okCause,
            IndexedObserver(6, combiner)
        )

        val combiner2 =
            RefreshCompleteCombiner(
                okCause,
                mediatorLiveData,
                3
            )
        mediatorLiveData.l(
            okCause2,
            IndexedObserver(6, combiner2)
        )

        val okCause3 =
            ResultObserver(
                okCause,
                1
            )
        // The bus observer is bound to viewLifecycleOwner and stops when the view is destroyed.
        VehicleCommandEventBus.bus.e(viewLifecycleOwner, okCause3)

        val okCause4 = ActionCallback(
            consumer,
            14
        )
        // The callback is reached only through the target, which is observed with
        // viewLifecycleOwner, so it never runs after the view is gone.
        mediatorLiveData.e(
            viewLifecycleOwner,
            IndexedObserver(
                6,
                okCause4
            )
        )
        val vehicleStatus = vehicleStatusViewModel.observeLatest()
        val dismissAction = DismissAction(glRequestManager, 24)
        // The DismissAction holding the dialog object is attached to the status request, and the
        // results are delivered on the main thread.
        val statusRequest =
            SingleWithFinally(4, vehicleStatus, dismissAction).observeOn(MainSchedulers.mainThread())
        val setTrueAction =
            SetTrueAction(
                okCause2,
                1
            )
        val failConsumer = EvServiceLambda(1, this)
        // Success sets the second holder through SetTrueAction, and failure goes to
        // EvServiceLambda index 1. Each call adds new observers and a new subscription without
        // removing earlier ones.
        val kCompositeDisposable = statusRequest.subscribe(
            FunctionConsumer(setTrueAction, 10),
            FunctionConsumer(failConsumer, 11)
        )
        this.compositeDisposable.add(kCompositeDisposable)
    }
}
