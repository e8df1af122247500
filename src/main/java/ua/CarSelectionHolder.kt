package ua

/** The current car-selection status for the whole app; null until a screen sets it. */
object CarSelectionHolder {
    @JvmStatic
    var status: CarSelectionStatus? = null
}
