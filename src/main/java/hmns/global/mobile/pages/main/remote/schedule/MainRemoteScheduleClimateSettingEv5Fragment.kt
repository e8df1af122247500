/*
 * Edits two scheduled climate reservations for EV5-mode vehicles and sends them to the vehicle.
 * onViewCreated builds schedulePayload from ChargeInfoCache, normalizes it with
 * ReservationViewModel, and shows the second part of the factory's result. showItems copies each
 * ScheduledClimateItem into its matching reservation detail through fillClimateDetail. It then
 * runs an HVAC reservation command through RemoteCommandController and finishes the activity from
 * that command's callback. onViewCreated must run first, because onReset, showItems and
 * fillClimateDetail all read appSetting.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import di.AppUtils
import app.charge.ChargeInfoCache
import app.charge.RemoteCommandController
import app.log.LogUtils
import app.remote.model.ScheduledClimateItem
import app.request.ClimateRequestFactory
import app.rx.ChainedSingle
import app.settings.AppSettings
import app.viewmodel6.HvacReservationRequest
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.ScopedPredicateAdapter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationChargeInfoDetail
import hmns.global.server.model.reservation.ReservationTime
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledClimateSettingEv5Fragment
import java.util.Calendar

class MainRemoteScheduleClimateSettingEv5Fragment : UxMainRemoteScheduledClimateSettingEv5Fragment() {

    var schedulePayload: ChargeSchedulePayload? = null
    lateinit var appSetting: AppSettings

    /**
     * Shows the factory's climate items built from no payload. schedulePayload keeps its loaded
     * values.
     */
    override fun onReset() {
        viewModel.stateLiveData.j(
            ClimateRequestFactory.createRequest(
                requireContext(),
                appSetting.vehicleType,
                null,
                appSetting.preferences.getString("app_mode", "") == "EV5" && appSetting.vehicleType == "EV"
            ).second
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()

        val reservationViewModel = e_2.p(this, ReservationViewModel::class.java)
        schedulePayload = ChargeSchedulePayload.convertPayload(ChargeInfoCache.reserveChargeInfos).apply {
            reservationViewModel.normalizePayload(this)
        }
        LogUtils.logDebug("load scheduleSetting data = $schedulePayload")

        // Uses the second part of the factory's result, where the charge screens use the first.
        viewModel.stateLiveData.j(
            ClimateRequestFactory.createRequest(
                requireContext(),
                appSetting.vehicleType,
                schedulePayload,
                appSetting.preferences.getString("app_mode", "") == "EV5" && appSetting.vehicleType == "EV"
            ).second
        )
    }

    /**
     * items[0] fills reservChargeInfo and items[1] fills reservChargeInfo2. Each is filled only
     * when that detail exists, so items must hold two entries whenever the second detail is
     * present. Nothing happens while schedulePayload is null.
     */
    override fun showItems(items: List<ScheduledClimateItem>) {
        schedulePayload?.let {
            it.reservChargeInfo?.reservChargeInfoDetail?.let { detail ->
                fillClimateDetail(detail, items[0])
            }

            it.reservChargeInfo2?.reservChargeInfoDetail?.let { detail ->
                fillClimateDetail(detail, items[1])
            }

            // Without an attached context, the payload is changed in memory, but no command is
            // sent and the screen stays open.
            context?.let { context ->
                val dialog = d_2.g0(this)
                val controller = RemoteCommandController.getInstance()
                val remoteViewModel = controller.remoteViewModel
                controller.run(
                    context,
                    ChainedSingle(
                        remoteViewModel.prepareCommand(context),
                        ScopedPredicateAdapter(HvacReservationRequest(context, it, remoteViewModel), 12),
                        0
                    ),
                    {
                        // RESULT_OK and finish come only from this callback passed to
                        // controller.run.
                        activity?.apply {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    },
                    null,
                    dialog = dialog
                )
            }
        }
    }

    /**
     * Overwrites the detail's on flag, days, start time and climate settings from the item. When
     * the item has no start time, the detail keeps its earlier time.
     */
    fun fillClimateDetail(detail: ReservationChargeInfoDetail, item: ScheduledClimateItem) {
        detail.isReservChargeSet = item.reservationOn.e

        // Days are stored zero-based; 8 marks an empty selection
        detail.reservInfo.day = ArrayList<Int>().apply {
            // For example, a list of [1, 3] becomes [0, 2].
            addAll(item.dayOfWeekList.map { value -> value - 1 })
        }
        if (detail.reservInfo.day.isEmpty()) {
            detail.reservInfo.day.add(8)
        }

        // timeSection comes from Calendar.AM_PM, which is 0 before noon and 1 from noon on.
        item.startTime.e?.let {
            detail.reservInfo.time = Calendar.getInstance().let { cal ->
                cal.time = it
                ReservationTime().also { time ->
                    time.time = e_2.a0(cal.time, "hhmm", null)
                    time.timeSection = cal.get(Calendar.AM_PM)
                }
            }
        }

        detail.reservFatcSet.run {
            airTemp.run {
                // Converts the detail's current temperature type to the app's setting first, so
                // the value below is formatted in that converted type.
                hvacTempType = ClimateRequestFactory.convertTemp(
                    this.hvacTempType,
                    appSetting.hcavTempType
                )
                // When the item has no temperature, 24.0 is formatted instead.
                value = ClimateRequestFactory.createFormatter(
                    appSetting.vehicleType,
                    hvacTempType
                ).formatHigh(
                    item.temperature.e?.currentTemperature?.e ?: 24.0f
                )
            }
            isDefrost = item.defrostOn.e
            // alviFen is always set to 1, whatever the item holds.
            alviFen = 1
        }
    }
}
