/*
 * Edits the off-peak charging window and the schedule on/off flag for EV5-mode vehicles, shows a
 * target charge level, and then sends the schedule to the vehicle. onViewCreated builds
 * schedulePayload from ChargeInfoCache, lets ReservationViewModel normalize it, and shows the
 * first item that ClimateRequestFactory builds from it. applySettings writes the user's
 * ScheduledChargeItem back into that same payload, saves it to ChargeScheduleStore, and then runs
 * a remote command through RemoteCommandController. onViewCreated must run before resetSettings or
 * applySettings, because it sets appSetting and schedulePayload.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import di.AppUtils
import app.charge.ChargeInfoCache
import app.charge.ChargeScheduleStore
import app.charge.RemoteCommandController
import app.filepreview.DefaultLocaleHolder
import app.log.LogUtils
import app.remote.model.ScheduledChargeItem
import app.request.ClimateRequestFactory
import app.rx.ChainedSingle
import app.settings.AppSettings
import app.viewmodel6.ChargeScheduleStep
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.ScopedPredicateAdapter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationOffPeakInfo
import hmns.global.server.model.reservation.ReservationTime
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledChargeSettingEv5Fragment
import java.text.SimpleDateFormat
import java.util.Calendar

class MainRemoteScheduleChargeSettingEv5Fragment : UxMainRemoteScheduledChargeSettingEv5Fragment() {
    /**
     * Null until onViewCreated runs. While it is null, applySettings does nothing.
     */
    var schedulePayload: ChargeSchedulePayload? = null
    lateinit var appSetting: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()

        val reservationViewModel = e_2.p(this, ReservationViewModel::class.java)
        // Built from the cached charge infos rather than from ChargeScheduleStore, so the screen
        // starts from the values last held in ChargeInfoCache.
        schedulePayload = ChargeSchedulePayload.convertPayload(ChargeInfoCache.reserveChargeInfos).apply {
            reservationViewModel.normalizePayload(this)
        }
        LogUtils.logDebug("load scheduleSetting data = $schedulePayload")

        // Posts the first item from the factory's first list, or null when that list is empty.
        viewModel.stateLiveData.j(
            ClimateRequestFactory.createRequest(
                requireContext(),
                appSetting.vehicleType,
                schedulePayload,
                appSetting.preferences.getString("app_mode", "") == "EV5" && appSetting.vehicleType == "EV"
            ).first.getOrNull(0)
        )

        // Target level of the first non-AC plug entry, 100 when there is none
        viewModel.eventLiveData.j(
            ChargeInfoCache.reserveChargeInfos?.targetSOClist?.firstOrNull {
                // For example, entries with plugType 0 (level 80) and plugType 1 (level 90) give
                // 90. With no list at all, the value is 100.
                it.plugType == null || it.plugType != 0
            }?.targetSOClevel ?: 100
        )
    }

    /**
     * Rebuilds the shown item from no payload, so the loaded schedule is not used. schedulePayload
     * itself keeps its loaded values.
     */
    override fun resetSettings() {
        viewModel.stateLiveData.j(
            ClimateRequestFactory.createRequest(
                requireContext(),
                appSetting.vehicleType,
                null,
                appSetting.preferences.getString("app_mode", "") == "EV5" && appSetting.vehicleType == "EV"
            ).first.getOrNull(0)
        )
    }

    override fun applySettings(item: ScheduledChargeItem) {
        schedulePayload?.let {
            it.offPeakPowerInfo?.let { offPeakPowerInfo: ReservationOffPeakInfo ->
                val sdf = SimpleDateFormat("hhmm", DefaultLocaleHolder.defaultLocale)
                // startTime and stopTime must hold a date, or this throws. Because "hhmm" is a
                // 12-hour clock, 13:30 is stored as "0130" with timeSection 1 (PM), and 09:05 as
                // "0905" with timeSection 0.
                val calStart = Calendar.getInstance().apply {
                    time = item.startTime.e!!
                }
                val calEnd = Calendar.getInstance().apply {
                    time = item.stopTime.e!!
                }

                offPeakPowerInfo.offPeakPowerTime1.apply {
                    starttime = ReservationTime().apply {
                        time = sdf.format(calStart.time)
                        timeSection = calStart.get(Calendar.AM_PM)
                    }
                    endtime = ReservationTime().apply {
                        time = sdf.format(calEnd.time)
                        timeSection = calEnd.get(Calendar.AM_PM)
                    }
                }
                // An offPeakType of 1 is stored as flag 2, and any other value as flag 1. The
                // common fragment instead stores offPeakType unchanged.
                offPeakPowerInfo.offPeakPowerFlag =
                    if (item.offPeakType.e == 1) 2 else 1
            }

            it.reservFlag = if (item.chargeOn.e) 1 else 0

            // The local save happens before the command is sent, and no later step undoes it.
            ChargeScheduleStore.getInstance(d_2.t(this)).saveChargeSchedule(it)

            // With no attached context, the schedule is saved, but no command is sent and the
            // activity is not finished.
            context?.let { context ->
                val dialog = d_2.g0(this)
                val controller = RemoteCommandController.getInstance()
                val remoteViewModel = controller.remoteViewModel
                controller.run(
                    context,
                    ChainedSingle(
                        remoteViewModel.prepareCommand(context),
                        ScopedPredicateAdapter(ChargeScheduleStep(context, it, remoteViewModel), 22),
                        0
                    ),
                    {
                        // RESULT_OK and finish come only from this callback passed to
                        // controller.run, not directly after the save.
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
}
