package chargestation.filter

data class ChargerFilterData(
    val filterCheckFlag: Boolean?,
    val filterId: String,
    val chargerFilter: Int
) {
    /**
     * Shorthand that creates the entry already checked, with filterCheckFlag set to true.
     */
    constructor(filterId: String, chargerFilter: Int) : this(true, filterId, chargerFilter)
}
