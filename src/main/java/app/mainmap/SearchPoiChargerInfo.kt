package app.mainmap

import java.io.Serializable

/**
 * Every property is a var used by the generated equals and hashCode, so mutating an instance
 * changes its hash.
 */
data class SearchPoiChargerInfo(
    var chargerID: String = "",
    var billingType: String = "",
    var chargerType: Int = 0,
    var realTimeChargerYN: Int = 0,
    var chargerSpdType: Int = 0,
    var chargerBID: String = "",
    var chargerStatus: Int = 0,
    var chargerLevel: Double = 0.0,
) : Serializable {
    /** The speed type code under the name the result rows count chargers by. */
    val speedCode: Int get() = chargerSpdType
    /** The charger's id under the name the station debug screen compares it by. */
    val chargerId: String get() = chargerID
    /** The connector type under the name the detail screen checks connectors by. */
    val connectorType: Int get() = chargerType

    override fun toString(): String {
        return "UxSearchPoiChargerInfo(chargerID=$chargerID, billingType=$billingType, chargerType=$chargerType, realTimeChargerYN=$realTimeChargerYN, chargerSpdType=$chargerSpdType, chargerBID=$chargerBID, chargerStatus=$chargerStatus, chargerLevel=$chargerLevel)"
    }
}
