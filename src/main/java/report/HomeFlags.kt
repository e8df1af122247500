package report

/** Switches for the home dashboard. */
object HomeFlags {
    /** Whether the last-destination card may be offered on the home dashboard. */
    @JvmField
    var showLastDestination: Boolean = true
}
