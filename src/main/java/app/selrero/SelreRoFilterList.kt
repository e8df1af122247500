package app.selrero

import chargestation.filter.ChargerFilterItem

/**
 * Holds the three filter groups: connector type, station and charging speed.
 */
data class SelreRoFilterList(
    val selreRoTypeList : List<ChargerFilterItem>,
    val selreRoStationList : List<ChargerFilterItem>,
    val selreRoChargingSpeedList : List<ChargerFilterItem>
) {
    // The three lists under the names the search result screen reads them by.
    val chargerTypeList get() = selreRoTypeList
    val chargingPlugList get() = selreRoStationList
    val chargingSpeedList get() = selreRoChargingSpeedList
}
