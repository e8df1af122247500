package app.mainmap

import java.io.Serializable

/**
 * Every property is a var used by the generated equals and hashCode, so mutating an instance
 * changes its hash.
 */
data class SearchPoiChargerInfo(
    var chargerID: String,
    var billingType: String,
    var chargerType: Int,
    var realTimeChargerYN: Int,
    var chargerSpdType: Int,
    var chargerBID: String,
    var chargerStatus: Int,
    var chargerLevel: Double,
) : Serializable {
    override fun toString(): String {
        return "UxSearchPoiChargerInfo(chargerID=$chargerID, billingType=$billingType, chargerType=$chargerType, realTimeChargerYN=$realTimeChargerYN, chargerSpdType=$chargerSpdType, chargerBID=$chargerBID, chargerStatus=$chargerStatus, chargerLevel=$chargerLevel)"
    }
}
