package app.obsaro

/**
 * The range of the remote start hold-time slider, in minutes: the values it may stop on (null:
 * every step), the current one, the bounds and the step.
 */
data class ProgressData(
    val availableValues: Array<Int>?,
    val currentMinute: Int,
    val minMinute: Int,
    val maxMinute: Int,
    val interval: Int
)
