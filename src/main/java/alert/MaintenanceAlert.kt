package alert

import androidx.lifecycle.C_2

/**
 * A maintenance item that is due: its [title], what is [remaining] until it is due (distance or
 * days), and the live state the alert screen observes (status, progress and date of the item).
 */
class MaintenanceAlert(@JvmField val title: String, @JvmField val remaining: Int) {
    @JvmField val statusData = C_2<Any?>()
    @JvmField val progressData = C_2<Any?>()
    @JvmField val dateData = C_2<Any?>()
}
