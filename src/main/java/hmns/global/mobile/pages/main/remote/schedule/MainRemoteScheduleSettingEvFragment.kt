/*
 * Main schedule settings screen for EV. It shows the stored charge schedule and sends each toggle
 * to a popup or a sub screen. Data moves from ChargeScheduleStore through
 * ClimateRequestFactory.createScheduleData into viewModel.settingsData, which the registered
 * observer renders, and refreshSchedule repeats that load. The departure time, charge and climate
 * screens are started with request codes 100, 101 and 102. A RESULT_OK from any of them triggers
 * refreshSchedule, so what they saved appears on screen. Toggle handlers either post a popup
 * lambda through DpConverter or set a flag on the current item.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.DpConverter
import android.view.View
import component.AppComponentProvider
import app.settings.AppSettings
import climate.ClimateRequestFactory
import com.bumptech.glide.AppExtensions
import com.bumptech.glide.FragmentContexts
import app.servicelist.actions.FunctionConsumer
import app.evreza.ErrorAction
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledSettingEv4Fragment
import app.support.util.CommonUtils
import logging.AppUtils
import app.model.ValueCallback as CallbackObserver
import app.schedule.ui.DismissPopupLambda
import app.schedule.ui.ScheduleResetPopupLambda
import app.schedule.ui.ScheduleSettingsLambda
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledItem
import schedulers.SchedulerProvider
import app.charge.ChargeScheduleStore
import util.CollectionUtils
import app.viewmodel6.MainViewModel
import app.viewmodel6.ReservationViewModel

/**
 * 원격 제어 예약 설정 Fragment for EV
 */
class MainRemoteScheduleSettingEvFragment : UxMainRemoteScheduledSettingEv4Fragment() {

    private lateinit var appSetting: AppSettings

    /**
     * Public and replaced on every refreshSchedule; the fragment itself is passed to the popup
     * lambdas.
     */
    var schedulePayload: ChargeSchedulePayload? = null

    private lateinit var remoteViewModel: ReservationViewModel
    /**
     * Public lateinit, assigned in onViewCreated.
     */
    lateinit var settingViewModel: MainViewModel

    override fun updatePowerState(scheduleOn: Boolean) {
        // True posts the EV charge notice; false opens the charge setting screen, and its result
        // comes back under code 101.
        if (scheduleOn) {
            DpConverter.postToFragment(this, DismissPopupLambda.EV_CHARGE_NOTICE)

        } else {
            val intent = CommonUtils.buildIntent(
                requireActivity(),
                MainRemoteScheduleChargeSettingActivity::class.java,
                arrayOf<Pair<String, Any?>>()
            )

            startActivityForResult(intent, 101)
        }
    }

    override fun onSaveClick() {
        val intent = CommonUtils.buildIntent(
            requireActivity(),
            MainRemoteScheduleDepartureTimeSettingActivity::class.java,
            arrayOf<Pair<String, Any?>>()
        )

        startActivityForResult(intent, 100)
    }

    override fun updateScheduleState(climateOn: Boolean, chargeOn: Boolean, scheduleOn: Boolean) {
        // Checked in order, so climate plus charge posts ScheduleSettingsLambda with 2 even when
        // the schedule is also on; climate plus schedule posts it with 4.
        if (climateOn && chargeOn) {
            DpConverter.postToFragment(this, ScheduleSettingsLambda(this, 2))

        } else if (climateOn && scheduleOn) {
            DpConverter.postToFragment(this, ScheduleSettingsLambda(this, 4))

        } else {
            (viewModel.settingsData.value as ScheduledItem?)
                ?.climateItemList
                ?.get(0)
                ?.climateOn
                ?.set(climateOn)

            refreshSchedule()
        }
    }

    override fun updateRepeatState(climateOn: Boolean) {
        if (climateOn) {
            DpConverter.postToFragment(this, DismissPopupLambda.EV_CLIMATE_NOTICE)

        } else {
            val intent = CommonUtils.buildIntent(
                requireActivity(),
                MainRemoteScheduleClimateSettingActivity::class.java,
                arrayOf<Pair<String, Any?>>()
            )

            startActivityForResult(intent, 102)
        }
    }

    override fun updateDaySelection(everydayChecked: Boolean, weekdayChecked: Boolean, weekendChecked: Boolean) {
        val scheduleData = viewModel.settingsData.value as ScheduledItem?
        val chargeData =
            scheduleData?.chargeItemList?.let {
                CollectionUtils.getOrNullAt(0, it)
            } as ScheduledChargeItem?

        if (everydayChecked && weekdayChecked) {
            // Everyday together with weekday, or with weekend, only posts a reset popup (1 or 3)
            // and changes no data.
            DpConverter.postToFragment(this, ScheduleResetPopupLambda(chargeData, this, 1))

        } else if (everydayChecked && weekendChecked) {
            DpConverter.postToFragment(this, ScheduleResetPopupLambda(chargeData, this, 3))

        } else {
            // Everyday alone is refused when the start equals the stop; a missing charge item
            // gives two nulls, which also compare equal and end here.
            if (everydayChecked) {
                // 시작시간 == 종료시간
                val start = chargeData?.startTime?.get()
                val stop = chargeData?.stopTime?.get()
                if (start == stop) {
                    DpConverter.postToFragment(this, ScheduleResetPopupLambda(chargeData, this, 5))

                    return
                }
            }

            // The charge flag follows everydayChecked; with no charge item nothing is set.
            chargeData?.chargeOn?.set(everydayChecked)

            refreshSchedule()
        }
    }

    override fun onCancelClick() {
        // observeSettings is subscribed on the io thread; ScheduleSettingsLambda with 5 handles
        // the value and ErrorAction handles failures. The disposable goes into compositeDisposable
        // with the others.
        remoteViewModel.observeSettings()
            .subscribeOn(SchedulerProvider.ioThread())
            .subscribe(
                FunctionConsumer(ScheduleSettingsLambda(this, 5), 13),
                ErrorAction(16)
            )
            .run(compositeDisposable::add)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppComponentProvider.getAppComponent(requireContext()).appSetting()

        // load current schedule data
        schedulePayload = ChargeScheduleStore.getInstance(FragmentContexts.contextOf(this)).loadSchedule().also {
            AppUtils.logDebug("load scheduleSetting data = $it")
        }

        // The observer is registered before the first refreshSchedule, so the first value set
        // there reaches it.
        viewModel.settingsData.observe(
            viewLifecycleOwner,
            CallbackObserver(3, ScheduleSettingsLambda(this, 0))
        )

        remoteViewModel = AppExtensions.obtainViewModel(this, ReservationViewModel::class.java)
        settingViewModel = AppExtensions.obtainViewModel(this, MainViewModel::class.java)

        refreshSchedule()
    }

    /**
     * Reads the store again instead of reusing schedulePayload, so edits saved by the sub screens
     * are picked up.
     */
    fun refreshSchedule() {
        // reload the saved data
        schedulePayload = ChargeScheduleStore.getInstance(FragmentContexts.contextOf(this)).loadSchedule()

        // apply the saved data to the view
        val context = requireContext()
        val vehicleType = appSetting.vehicleType
        val data = ClimateRequestFactory.createScheduleData(context, vehicleType, schedulePayload, false)
        viewModel.settingsData.value = data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes, and any result other than RESULT_OK, leave the screen as it is.
        when (requestCode) {
            102,
            100,
            101 -> {
                if (resultCode == Activity.RESULT_OK) { refreshSchedule() }
            }
        }
    }
}
