package app.charge

/** Doors, hood, sunroof, trunk and lock of the last status; null where not reported. */
object DoorState {
    @JvmField var frontLeftOpen = false
    @JvmField var frontRightOpen = false
    @JvmField var backLeftOpen = false
    @JvmField var backRightOpen = false
    @JvmField var anyOpen: Boolean? = null
    @JvmField var hoodOpen: Boolean? = null
    @JvmField var sunroofOpen: Boolean? = null
    @JvmField var trunkOpen: Boolean? = null
    @JvmField var locked = false
}
