package light

/** Tail lamp and hazard lights of the last status, null when not reported. */
object LightState {
    @JvmField var tailLampOn: Boolean? = null
    @JvmField var hazardOn: Boolean? = null

    /** A light is left on. */
    val showAlert: Boolean
        get() = tailLampOn == true || hazardOn == true
}
