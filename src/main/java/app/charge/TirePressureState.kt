package app.charge

/** Tire pressure lamps of the last status; hasWarning is null when the car reports none of them. */
object TirePressureState {
    @JvmField var hasWarning: Boolean? = null
    @JvmField var all = false
    @JvmField var frontLeft = false
    @JvmField var frontRight = false
    @JvmField var rearLeft = false
    @JvmField var rearRight = false
}
