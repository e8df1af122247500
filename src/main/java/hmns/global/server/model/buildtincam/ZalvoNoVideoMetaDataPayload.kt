/*
 * Carries event, car-info and GPS metadata as JSON mapped by Gson, each as a count paired with a
 * data string, and can be Java-serialized.
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

data class ZalvoNoVideoMetaDataPayload(
    @field:JsonName("eventCount") val eventCount: Int = -1,
    @field:JsonName("eventTimeAndType") val eventTimeAndType: String? = null,
    @field:JsonName("carInfoCount") val carInfoCount: Int = -1,
    @field:JsonName("carInfoData") val carInfoData: String? = null,
    @field:JsonName("gpsCount") val gpsCount: Int = -1,
    @field:JsonName("gpsData") val gpsData: String? = null
): Serializable
