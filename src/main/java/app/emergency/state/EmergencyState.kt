package app.emergency.state

import app.mainstatus.WarnType

/**
 * A warning the status warning page lists (one of the seven warning lamps the car's status reports): the badge row
 * picks its icon and two text lines by the ordinal of [status]. The warning page sets it as [type] (statuswarn.WarnItem).
 */
class EmergencyState {
    @JvmField var status: WarnType? = null

    /** The warning under the name the warning page sets it by. */
    var type: WarnType?
        get() = status
        set(value) { status = value }
}
