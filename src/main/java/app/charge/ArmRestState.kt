package app.charge

/** Arm rest heating: which rows support it and which seats have it on. */
object ArmRestState {
    @JvmField var supported = false
    @JvmField var front = false
    @JvmField var rear = false
    @JvmField var frontLeft = false
    @JvmField var frontRight = false
    @JvmField var rearLeft = false
    @JvmField var rearRight = false

    /** A seat's arm rest state code: any level above 0 is on. */
    fun isOn(state: Int?): Boolean = state != null && state > 0
}
