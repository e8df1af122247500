/*
 * Gson model for departure settings: two climate entries share the DepartureClimate type and two
 * schedules share DepartureSchedule, so the same parsing code reads each pair, and any entry stays
 * null when its key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Departure(
    @SerializedName("Climate")
    @Expose
    val climate: DepartureClimate? = null,

    @SerializedName("Climate2")
    @Expose
    val climate2: DepartureClimate? = null,

    @SerializedName("Schedule1")
    @Expose
    val schedule1: DepartureSchedule? = null,

    @SerializedName("Schedule2")
    @Expose
    val schedule2: DepartureSchedule? = null
)
