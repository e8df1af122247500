/*
 * Edits the off-peak charging window for vehicles not in EV5 mode and keeps it only in local
 * storage. onViewCreated loads schedulePayload from ChargeScheduleStore and shows the first item
 * ClimateRequestFactory builds from it, with the EV5 flag set to false. applySettings writes the
 * chosen window and off-peak type back into that payload and saves it to the same store. No remote
 * command is sent from here.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import di.AppUtils
import app.charge.ChargeScheduleStore
import app.filepreview.DefaultLocaleHolder
import app.remote.model.ScheduledChargeItem
import app.request.ClimateRequestFactory
import app.settings.AppSettings
import com.bumptech.glide.d_2
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationOffPeakInfo
import hmns.global.server.model.reservation.ReservationTime
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledChargeSettingEv4Fragment
import java.text.SimpleDateFormat
import java.util.Calendar

class MainRemoteScheduleChargeSettingFragment : UxMainRemoteScheduledChargeSettingEv4Fragment() {
    /**
     * Null until onViewCreated loads it, and it stays null if the store returns none. In that case
     * applySettings saves nothing.
     */
    var schedulePayload: ChargeSchedulePayload? = null
    lateinit var appSetting: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()

        val chargeSettings = ChargeScheduleStore.getInstance(d_2.t(this))

        schedulePayload = chargeSettings.loadChargeSchedule()

        viewModel.stateLiveData.j(
            ClimateRequestFactory.createRequest(requireContext(), appSetting.vehicleType, schedulePayload, false).first.getOrNull(0)
        )
    }

    override fun applySettings(item: ScheduledChargeItem) {
        schedulePayload?.let {
            it.offPeakPowerInfo?.let { offPeakPowerInfo: ReservationOffPeakInfo ->
                val sdf = SimpleDateFormat("hhmm", DefaultLocaleHolder.defaultLocale)
                val calStart = Calendar.getInstance().apply {
                    // startTime and stopTime must be set, or this throws. With "hhmm" and AM_PM,
                    // 22:15 is saved as "1015" with timeSection 1.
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

                // The item's off-peak type is stored as it is, with no mapping.
                offPeakPowerInfo.offPeakPowerFlag = item.offPeakType.e
            }

            ChargeScheduleStore.getInstance(d_2.t(this)).saveChargeSchedule(it)
        }
        // This runs even when schedulePayload is null, so the activity closes with RESULT_OK
        // whether or not anything was saved.
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
