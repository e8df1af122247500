package app.ui.binding

/**
 * What the charging (download) progress panel shows: the main and detail percentages, the detail
 * message and which charging state it belongs to, the status text's kind (a string resource) and
 * style, whether the close button shows, and the result of the step once there is one.
 */
data class DownloadProgressItem(
    val percent: Int,
    val detailPercent: Int = 0,
    val detailMessage: String = "",
    val showCloseButton: Boolean? = null,
    val statusType: StatusLabel? = null,
    val percentStyle: Int = 0,
    val status: Result? = null,
    val isCharging: Boolean = false,
    val isChargeComplete: Boolean = false,
    val isChargeStopped: Boolean = false,
) {
    /** The status line's text resource. */
    data class StatusLabel(val resId: Int)

    /** How the step ended: failed, or completed (true), not completed (false) or not known (null). */
    data class Result(val isFailed: Boolean, val isCompleted: Boolean?)
}
