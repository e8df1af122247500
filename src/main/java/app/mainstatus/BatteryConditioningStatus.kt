package app.mainstatus

data class BatteryConditioningStatus(val isOptimalTemperature: Boolean?, val onOff: Boolean) {

    override fun hashCode(): Int {
        // A null isOptimalTemperature adds 0; onOff=true with null gives 31, and with true gives
        // 31+1231=1262.
        return (if (this.onOff) 1 else 0) * 31 + (this.isOptimalTemperature?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UxMainStatusBatteryConditioning(onOff=" + this.onOff + ", isOptimalTemperature=" + this.isOptimalTemperature + ")"
    }

    /** Whether conditioning is on, under the name the battery row reads it by. */
    val enabled: Boolean get() = onOff
}
