package app.mainstatus

/**
 * One page of the status tab's cluster pager: the value with its unit (NONE shows the number
 * alone), the title, and whether the value was read successfully.
 */
data class ClusterStatus(
    val title: StatusTitle?,
    val batteryLevel: Double,
    val unit: ValueUnit,
    val isSuccess: Boolean
)

/** The title text of a cluster page. */
data class StatusTitle(val textId: Int)

/** The unit shown after a cluster value; NONE shows no unit. */
enum class ValueUnit(val labelId: Int) {
    NONE(0)
}
