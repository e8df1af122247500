/*
 * Describes a charging station and its chargers. The charger list drives both the per-speed count
 * text and the overall status, each found by scanning chargerStatus codes.
 */
package app.mainmap

import android.content.Context
import java.io.Serializable

data class SearchPoiStationInfo(
    var chargeStationID: String = "",
    var chargeStationStatus: Int = 0,
    var operationTime: String? = null,
    var etc: String? = null,
    var chargerInfo: MutableList<SearchPoiChargerInfo> = ArrayList(),
) : Serializable {
    /** The chargers under the name the detail screen reads them by. */
    val chargers: MutableList<SearchPoiChargerInfo> get() = chargerInfo

    /** A station without any charger listed. */
    fun isEmpty(): Boolean = chargerInfo.isEmpty()

    /**
     * Counts only chargers with status 2 whose speed code matches; a zero count gives null, as
     * does any speed whose type code is not 1, 2 or 4.
     */
    fun getChargerCountText(context: Context, speed: ChargerSpeed): String? {
        // For chargers (status 2, speed 1), (status 2, speed 4) and (status 3, speed 1), a speed
        // whose typeCode is 1 counts 1.
        val count = this.chargerInfo
            .filter { it.chargerStatus == 2 }
            .count { it.chargerSpdType == speed.typeCode }

        return if (count == 0) null else {
            when (speed.typeCode) {
                1, 2, 4 -> {
                    // The format string receives the speed's own label text and the count as its
                    // arguments.
                    context.getString(
                        R.string.main_autosearchlist_chargercount,
                        context.getString(speed.textResId),
                        count
                    )
                }
                else -> null
            }
        }
    }

    /**
     * The first matching code in this fixed order wins: 2, 3, 0, 1, 4, 5, 6. For example, chargers
     * with statuses 4 and 3 give ChargeIng. An empty list, or one holding only other codes, gives
     * Unknown.
     */
    fun getChargeStatus(): ChargeStatus {
        return when {
            this.chargerInfo.any { it.chargerStatus == 2 } -> ChargeStatus.ChargeAble
            this.chargerInfo.any { it.chargerStatus == 3 } -> ChargeStatus.ChargeIng
            this.chargerInfo.any { it.chargerStatus == 0 } -> ChargeStatus.Unknown
            this.chargerInfo.any { it.chargerStatus == 1 } -> ChargeStatus.ConnectionAbnormal
            this.chargerInfo.any { it.chargerStatus == 4 } -> ChargeStatus.ShutDown
            this.chargerInfo.any { it.chargerStatus == 5 } -> ChargeStatus.UnderInspection
            this.chargerInfo.any { it.chargerStatus == 6 } -> ChargeStatus.Reserved
            else -> ChargeStatus.Unknown
        }
    }

    override fun toString(): String {
        return "UxSearchPoiStationInfo(chargeStationID=$chargeStationID, chargeStationStatus=$chargeStationStatus, operationTime=$operationTime, etc=$etc, chargerInfo=$chargerInfo)"
    }
}
