/*
 * Holds green charging information decoded from JSON by Gson, as a tree of nested data classes.
 * Every property is nullable and defaults to null, so any key missing from the payload leaves its
 * property null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. Each
 * property binds to the exact JSON key in its annotation, and the Expose marking only matters when
 * Gson excludes unmarked fields.
 */
data class GreenChargingInformation(
    @a_2 @c_2("Charging") val charging: Charging? = null,
    @a_2 @c_2("ConnectorFastening") val connectorFastening: ConnectorFastening? = null,
    @a_2 @c_2("ExpectedTime") val expectedTime: ExpectedTime? = null,
    @a_2 @c_2("SequenceDetails") val sequenceDetails: Int? = null,
    @a_2 @c_2("SequenceSubcode") val sequenceSubCode: Int? = null,
    @a_2 @c_2("TargetSoC") val targetSoC: TargetSoC? = null,
    @a_2 @c_2("ElectricCurrentLevel") val electricCurrentLevel: ElectricCurrentLevel? = null,
    @a_2 @c_2("Setting") val setting: Setting? = null
) {
    data class Setting(
        @a_2 @c_2("CompleteAlarm") val completeAlarm: CompleteAlarm? = null
    ) {
        /**
         * These four Int entries are read from CompleteAlarm inside Setting, and absent entries
         * stay null rather than zero.
         */
        data class CompleteAlarm(
            @a_2 @c_2("Off") val off: Int? = null,
            @a_2 @c_2("Before30min") val before30min: Int? = null,
            @a_2 @c_2("Before20min") val before20min: Int? = null,
            @a_2 @c_2("Before10min") val before10min: Int? = null
        )
    }
}
