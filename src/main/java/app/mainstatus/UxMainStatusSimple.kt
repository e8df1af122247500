package app.mainstatus

/**
 * Range fields are nullable; temperature and fuel level carry their own has- flags.
 */
data class SimpleStatus (
    val hasTemperature: Boolean,
    val statusTemperature: String,
    val statusTotalRange: UxDte?,
    val statusGasolineRange: UxDte?,
    val statusBatteryRange: UxDte?,
    val hasFuelLevel: Boolean,
    val statusFuelLevel: Int,
    val hasEco: Boolean,
    val eco: SimpleEcoStatus,
    val isLowGas: Boolean
) {
    /** The total and gasoline ranges under the names the simple status card binding reads. */
    val totalRange: UxDte? get() = statusTotalRange
    val gasolineRange: UxDte? get() = statusGasolineRange
}
