/*
 * Holds battery readings: a nested charging object plus level and sensor-reliability integers,
 * each null when absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ElectronicsBattery(
    @Expose
    @SerializedName("Charging")
    val charging: BatteryCharging? = null,
    @Expose
    @SerializedName("Level")
    val level: Int? = null,
    @Expose
    @SerializedName("SensorReliability")
    val sensorReliability: Int? = null,
)
