package dashboard

/** One average fuel economy value of the dashboard card. */
data class FuelEconomyItem(
    val isEv: Boolean,
    val type: FuelEconomyType,
    val value: Double,
    val unit: FuelEconomyUnit
)
