/*
 * Collects the optional Departure section and two off-peak time sections decoded by Gson.
 * OffPeakTime and OffPeakTime2 map to distinct JSON keys and types.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class GreenReservation(
    @a_2 @c_2("Departure") val departure: Departure? = null,
    @a_2 @c_2("OffPeakTime") val offPeakTime: OffPeakTime? = null,
    @a_2 @c_2("OffPeakTime2") val offPeakTime2: OffPeakTime2? = null,
)
