package chargestation.filter

/** Which charge-station filter or sort panel is open on the map; NONE when none is. */
enum class FilterType {
    NONE,
    SORT_LOCATION,
    CHARGER_TYPE,
    SPEED_TPYE,
    BRAND_TYPE,
    SPEED,
    TYPE,
    STATION
}
