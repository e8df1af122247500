package app.charge

/**
 * Warning lamps of the last status, null when not reported. batteryLevel is 0 (normal), 1
 * (warning) or 2 (alert). They are kept in [MixedFlags], which the warning screens read.
 */
object WarningLampState {
    var breakOil: Boolean?
        get() = MixedFlags.isOn
        set(value) { MixedFlags.isOn = value }
    var engineOil: Boolean?
        get() = MixedFlags.isOff
        set(value) { MixedFlags.isOff = value }
    var batteryLevel: Int?
        get() = MixedFlags.level
        set(value) { MixedFlags.level = value }
    var lowEvBattery: Boolean?
        get() = MixedFlags.isLinked
        set(value) { MixedFlags.isLinked = value }
    var lowFuel: Boolean?
        get() = MixedFlags.isShared
        set(value) { MixedFlags.isShared = value }
    var washerFluid: Boolean?
        get() = MixedFlags.isPinned
        set(value) { MixedFlags.isPinned = value }
    var lampWire: Boolean?
        get() = MixedFlags.isHidden
        set(value) { MixedFlags.isHidden = value }
    var tirePressure: Boolean?
        get() = MixedFlags.isLocked
        set(value) { MixedFlags.isLocked = value }
}
