/*
 * Holds a start and an end time of day as separate nullable hour and minute integers, each mapped
 * by Gson to a capitalized JSON key.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class OffPeakTime2(
    @Exposed
    @JsonKey("EndHour")
    val endHour: Int? = null,
    @Exposed
    @JsonKey("EndMin")
    val endMin: Int? = null,
    @Exposed
    @JsonKey("StartHour")
    val startHour: Int? = null,
    @Exposed
    @JsonKey("StartMin")
    val startMin: Int? = null,
)
