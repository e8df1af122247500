package chargestation.filter

data class ChargerFilterData(
    val filterCheckFlag: Boolean?,
    val filterId: String,
    val chargerFilter: Int
) {
    /**
     * Shorthand that creates the entry already checked, with filterCheckFlag set to true.
     */
    constructor(filterId: String, chargerFilterType: Int) : this(true, filterId, chargerFilterType)

    // The check flag and filter type under the names the filter list store reads them by.
    val isChecked: Boolean? get() = filterCheckFlag
    val chargerFilterType: Int get() = chargerFilter
}
