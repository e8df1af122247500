package app.vehiclereport

/**
 * What runs after the vehicle report's error popup closes: nothing more, the report keeps its
 * error state (set before the popup) until it is loaded again.
 */
object VehicleReportErrorActions {
    @JvmField
    val loadFailed: () -> Unit = {}

    @JvmField
    val statusFailed: () -> Unit = {}
}
