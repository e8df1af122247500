package features

/** Whether the selected vehicle has seat heating or ventilation (set when its options are read). */
object SeatStatus {
    @JvmStatic
    var supported: Boolean = false
}
