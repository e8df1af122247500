package app.request

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.l_2
import androidx.databinding.n_2
import app.charge.ValueFormatter
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledClimateItem
import app.remote.model.ScheduledDepartureTimeItem
import app.remote.model.ScheduledItem
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationChargeInfoDetail
import hmns.global.server.model.reservation.ReservationInfo
import hmns.global.server.model.reservation.ReservationTime
import temperature.ImageFormatConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds the schedule screens' items from a saved reservation payload (two reservation slots, each
 * with a charge part and a climate part), and the temperature type and formatter the climate
 * screens write back with.
 */
object ClimateRequestFactory {

    /** Charge items first, climate items second; one entry per reservation slot. */
    @JvmStatic
    fun createRequest(
        context: Context,
        vehicleType: String?,
        payload: ChargeSchedulePayload?,
        isEv5: Boolean
    ): Pair<List<ScheduledChargeItem>, List<ScheduledClimateItem>> {
        val data = createScheduleData(context, vehicleType, payload, isEv5)
        return data.chargeItemList to data.climateItemList
    }

    /** Items for both slots; a missing payload or slot gives default items. */
    @JvmStatic
    fun createScheduleData(
        context: Context?,
        vehicleType: String?,
        payload: ChargeSchedulePayload?,
        isEv5: Boolean
    ): ScheduledItem {
        val details = listOf(
            payload?.reservChargeInfo?.reservChargeInfoDetail,
            payload?.reservChargeInfo2?.reservChargeInfoDetail
        )
        return ScheduledItem(
            chargeItemList = details.map { chargeItem(it) },
            climateItemList = details.map { climateItem(it) },
            departureTimeItem = ScheduledDepartureTimeItem()
        )
    }

    /** The app's chosen temperature type wins over the stored one when it is set. */
    @JvmStatic
    fun convertTemp(storedType: Int?, appType: Int?): Int? =
        if (appType != null && appType != 0) appType else storedType

    @JvmStatic
    fun convertHvacTemp(storedType: Int?, appType: Int?): Int? = convertTemp(storedType, appType)

    /**
     * Temperature types 1 and 2 use scale 0, type 4 scale 2, any other scale 1 (as the reservation
     * view model converts them); LO/HI are shown for every vehicle type.
     */
    @JvmStatic
    fun createFormatter(vehicleType: String?, hvacTempType: Int?): ValueFormatter {
        val scale = when (hvacTempType) {
            1, 2 -> 0
            4 -> 2
            else -> 1
        }
        return ValueFormatter(true, true, ImageFormatConfig(scale, false))
    }

    private fun chargeItem(detail: ReservationChargeInfoDetail?): ScheduledChargeItem {
        if (detail == null) return ScheduledChargeItem()
        return ScheduledChargeItem(
            chargeOn = ObservableBoolean(detail.isReservChargeSet),
            dayOfWeekList = days(detail.reservInfo),
            startTime = n_2(toDate(detail.reservInfo?.time)),
            stopTime = n_2(toDate(detail.reservEndTime))
        )
    }

    private fun climateItem(detail: ReservationChargeInfoDetail?): ScheduledClimateItem {
        if (detail == null) return ScheduledClimateItem()
        val fatc = detail.reservFatcSet
        return ScheduledClimateItem(
            reservationOn = ObservableBoolean(detail.reservInfo?.time != null),
            climateOn = ObservableBoolean(fatc != null && fatc.alviFen != 0),
            defrostOn = ObservableBoolean(fatc?.isDefrost ?: false),
            dayOfWeekList = days(detail.reservInfo),
            startTime = n_2(toDate(detail.reservInfo?.time))
        )
    }

    private fun days(info: ReservationInfo?): l_2 = l_2().apply {
        info?.day?.filter { it != ReservationInfo.NOT_SELECTED_DAY }?.let { addAll(it) }
    }

    /** "hhmm" plus the AM/PM section as a time of today; null when unset or unreadable. */
    private fun toDate(time: ReservationTime?): Date? {
        val text = time?.time ?: return null
        val parsed = try {
            SimpleDateFormat("hhmm", Locale.US).parse(text)
        } catch (e: Exception) {
            null
        } ?: return null
        val src = Calendar.getInstance().apply { this.time = parsed }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR, src.get(Calendar.HOUR))
            set(Calendar.MINUTE, src.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.AM_PM, time.timeSection)
        }.time
    }
}
