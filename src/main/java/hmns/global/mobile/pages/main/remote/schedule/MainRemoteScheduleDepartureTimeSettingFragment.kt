/*
 * Writes the departure times chosen on screen back into the stored charge schedule. onViewCreated
 * loads the payload, builds the whole climate item list with ClimateRequestFactory and hands it to
 * the view model. showDepartureTimes passes item 0 to the first reservation slot and item 1 to the
 * second through applyDepartureTime. It then saves the payload and finishes the activity with
 * RESULT_OK. applyDepartureTime lives in the companion object and works only on its two arguments.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import component.AppComponentProvider
import app.settings.AppSettings
import climate.ClimateRequestFactory
import com.bumptech.glide.AppExtensions
import com.bumptech.glide.FragmentContexts
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationChargeInfoDetail
import hmns.global.server.model.reservation.ReservationTime
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledDepartureTimeSettingEv4Fragment
import app.remote.model.ScheduledClimateItem
import app.charge.ChargeScheduleStore
import java.util.Calendar

class MainRemoteScheduleDepartureTimeSettingFragment : UxMainRemoteScheduledDepartureTimeSettingEv4Fragment() {

    /**
     * Null when loadSchedule returned null; showDepartureTimes then only finishes the activity.
     */
    private var schedulePayload: ChargeSchedulePayload? = null
    private lateinit var appSetting: AppSettings

    override fun showDepartureTimes(items: List<ScheduledClimateItem>) {
        schedulePayload?.let { payload ->
            fun applyTime(detail: ReservationChargeInfoDetail?, index: Int) {
                // A slot without a detail is skipped, and its item is not read.
                detail?.run {
                    applyDepartureTime(this, items[index])
                }
            }

            // The index pairs each slot with an item: the first slot takes items[0] and the second
            // takes items[1].
            applyTime(payload.reservChargeInfo?.reservChargeInfoDetail, 0)
            applyTime(payload.reservChargeInfo2?.reservChargeInfoDetail, 1)

            ChargeScheduleStore.getInstance(FragmentContexts.contextOf(this)).saveSchedule(payload)
        }

        val activity: Activity = requireActivity()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppComponentProvider.getAppComponent(requireContext()).appSetting()

        // Load schedule data
        schedulePayload = ChargeScheduleStore.getInstance(FragmentContexts.contextOf(this)).loadSchedule()

        // Initialize data
        viewModel.settingsData.also { settingData ->
            val context = requireContext()
            val vehicleType = appSetting.vehicleType
            val data =
                ClimateRequestFactory.createScheduleData(
                    context,
                    vehicleType,
                    schedulePayload,
                    false
                )
            // The whole list is given to the view, unlike the climate screen, because each slot
            // needs its own item.
            settingData.value = data.climateItemList
        }
    }

    companion object {
        private fun applyDepartureTime(info: ReservationChargeInfoDetail, departure: ScheduledClimateItem) {
            // Sets the enabled flag, then the days, then the time of one slot.
            info.isReservChargeSet = departure.reservationOn.get()
            // 요일
            info.reservInfo.day = arrayListOf<Int>()
                .let {
                    // Subtracts one from each selected day, so [1, 3] is stored as [0, 2].
                    it.addAll(departure.dayOfWeekList.map { w -> w - 1 })
                    it
                }
            // When no day is selected, the stored list is not left empty; 9 is added instead.
            if (info.reservInfo.day.isEmpty()) {
                info.reservInfo.day.add(9)
            }
            // 출발 시간
            departure.startTime.get()?.let { sTime ->
                val chargeTime =
                    Calendar.getInstance().apply {
                        time = sTime
                    }
                info.reservInfo.time = ReservationTime().apply {
                    // "hhmm" is a 12-hour format, so the half of day is carried in timeSection:
                    // 14:30 gives "0230" with Calendar.PM (1).
                    time = AppExtensions.formatDate(chargeTime.time, "hhmm", null)
                    timeSection = chargeTime[Calendar.AM_PM]
                }
            }
        }
    }
}
