package app.common

/**
 * A departure switch that was turned: whether it is now on, whether the departure has no arrival time
 * yet and whether the first charge item still has its date unchanged (the screen then asks first).
 */
data class CheckedState(val checked: Boolean, val noArrivalTime: Boolean, val hasCheckBox: Boolean)
