package common

/**
 * One row toggle of the charger filter: the row's new checked [value], its [position] in its group's
 * list, and the group [type] (1 connector type, 2 station, 3 speed).
 */
data class FilterChange(val value: Boolean, val position: Int, val type: Int)
