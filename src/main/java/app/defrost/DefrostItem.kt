/*
 * Models one heating control item: its target, on/off state, enabled flag, step support and
 * current step level. The five values together define equality, hashing and the text form. The
 * companion turns nullable side, wheel and rear support flags into one of eight combination
 * constants.
 */
package app.defrost

class DefrostItem (
    val defrostCheckType: HeatTarget,
    var onOff: Boolean,
    val isEnabled: Boolean = true,
    isStepSupported: Boolean = false,
    level: Level = Level.None
) {
    /**
     * supportStep is fixed at construction, but onOff and steeringWheelStepType can change, and
     * both feed equals and hashCode. An item kept in a hash set or map must not change them.
     */
    val supportStep: Boolean = isStepSupported
    var steeringWheelStepType: Level = level

    fun getIconResId(): Int {
        // Picks one of two fixed resource ids based only on onOff. isEnabled and the step level do
        // not affect the icon.
        return if (this.onOff) 2131231339 else 2131231338
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DefrostItem) return false

        if (defrostCheckType != other.defrostCheckType) return false
        if (onOff != other.onOff) return false
        if (isEnabled != other.isEnabled) return false
        if (supportStep != other.supportStep) return false
        if (steeringWheelStepType != other.steeringWheelStepType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = defrostCheckType.hashCode()
        // Uses the same five fields as equals, with booleans counted as 1 or 0. Items that are
        // equal therefore always have the same hash.
        result = 31 * result + (if (onOff) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (if (supportStep) 1 else 0)
        result = 31 * result + steeringWheelStepType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefrostItem(defrostCheckType=$defrostCheckType, onOff=$onOff, " +
                "isEnabled=$isEnabled, supportStep=$supportStep, " +
                "steeringWheelStepType=$steeringWheelStepType)"
    }

    companion object {
        // Maps the side, wheel and rear support flags to the matching combination.
        fun resolveType(availability: HeatAvailability?): ActivityIntentFactory {
            // driver reads side and passenger reads rear, matching the SIDE and REAR parts of the
            // result names. Without availability nothing is supported (ALL_OFF).
            val driver = availability?.side == true
            // Writing == true on a nullable flag makes both null and false count as unsupported.
            val passenger = availability?.rear == true
            val wheel = availability?.wheel == true

            // The combined cases are checked first, so order matters. For example, side=true,
            // wheel=false, rear=true fails the first two tests and returns
            // SIDE_ON_WHEEL_OFF_REAR_ON.
            return if (driver && wheel && passenger) {
                ActivityIntentFactory.SIDE_ON_WHEEL_ON_REAR_ON
            } else if (driver && wheel) {
                ActivityIntentFactory.SIDE_ON_WHEEL_ON_REAR_OFF
            } else if (driver && passenger) {
                ActivityIntentFactory.SIDE_ON_WHEEL_OFF_REAR_ON
            } else if (driver) {
                ActivityIntentFactory.SIDE_ON_WHEEL_OFF_REAR_OFF
            } else if (wheel && passenger) {
                ActivityIntentFactory.SIDE_OFF_WHEEL_ON_REAR_ON
            } else if (wheel) {
                ActivityIntentFactory.SIDE_OFF_WHEEL_ON_REAR_OFF
            } else if (passenger) {
                ActivityIntentFactory.SIDE_OFF_WHEEL_OFF_REAR_ON
            } else {
                ActivityIntentFactory.ALL_OFF
            }
        }
    }


}
