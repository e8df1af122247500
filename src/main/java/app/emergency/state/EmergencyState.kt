package app.emergency.state

/**
 * The emergency status a dashboard badge shows: the badge picks its icon and two text lines by
 * the ordinal of [status] (seven states, in this order).
 */
data class EmergencyState(@JvmField val status: Status) {
    enum class Status { IDLE, REQUESTED, CONNECTING, CONNECTED, COMPLETED, FAILED, CANCELED }
}
