package app.charge

/**
 * Warning lamps of the last status, null when not reported. batteryLevel is 0 (normal), 1
 * (warning) or 2 (alert).
 */
object WarningLampState {
    @JvmField var breakOil: Boolean? = null
    @JvmField var engineOil: Boolean? = null
    @JvmField var batteryLevel: Int? = null
    @JvmField var lowEvBattery: Boolean? = null
    @JvmField var lowFuel: Boolean? = null
    @JvmField var washerFluid: Boolean? = null
    @JvmField var lampWire: Boolean? = null
    @JvmField var tirePressure: Boolean? = null
}
