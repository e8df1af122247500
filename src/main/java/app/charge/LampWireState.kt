package app.charge

/** Lamp wire warning of the last status: null when the car reports no lamp groups. */
object LampWireState {
    @JvmField var hasWarning: Boolean? = null
}
