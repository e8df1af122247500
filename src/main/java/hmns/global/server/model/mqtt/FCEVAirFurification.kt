/*
 * Holds an amount, a nested CO2Reduction object and a per-person count from JSON, plus bounds for
 * both numeric fields.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class FCEVAirFurification(
        @a_2
        @c_2("Amount")
        val amount: Double? = null,
        @a_2
        @c_2("CO2Reduction")
        val co2Reduction: CO2Reduction? = null,
        @a_2
        @c_2("PerPerson")
        val perPerson: Int? = null
) {
    /**
     * These limits are only declared; nothing here clamps or checks the fields.
     */
    companion object {
        const val AMOUNT_MIN = 0.0
        const val AMOUNT_MAX = 6553.0

        const val PER_PERSON_MIN = 0
        const val PER_PERSON_MAX = 255
    }
}
