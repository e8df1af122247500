/*
 * A vehicle report's figures, already formatted as display strings, plus two integer values for
 * drive and total progress.
 */
package app.calendar3

data class UxVehicleReport(
    val odometer: String,
    val distanceUnit: String,
    val dateType1: String,
    val dateType2: String,
    val numberOfVehicleStarts: String,
    val totalDistanceTravelled: String,
    val driveTime: String,
    val idleTime: String,
    val totalTime: String,
    val progressDriveValue: Int,
    val progressTotalValue: Int
)
