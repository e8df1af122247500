package app.selrero

import chargestation.filter.ChargerFilterItem

/**
 * Holds the three filter groups: connector type, station and charging speed.
 */
data class SelreRoFilterList(
    val selreRoTypeList : List<ChargerFilterItem>,
    val selreRoStationList : List<ChargerFilterItem>,
    val selreRoChargingSpeedList : List<ChargerFilterItem>
)
