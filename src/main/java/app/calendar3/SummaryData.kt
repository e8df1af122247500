package app.calendar3

/** The report's summary card: the two unit labels and the totals, zero until a report loads. */
data class SummaryData(
    val distanceUnit: String,
    val speedUnit: String,
    val sumTime: Double,
    val sumDistance: Double,
    val idleTime: Double,
    val avgSpeed: Double,
    val maxSpeed: Double
)
