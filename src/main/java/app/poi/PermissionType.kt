package app.poi

/** The time a place screen last showed its location message, under the holder name the service list reads it by ([lastActionTime]). */
object PermissionType {
    var lastToastTime: Long
        get() = lastActionTime
        set(value) {
            lastActionTime = value
        }
}
