package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

data class EnergyInformationDTE(
        @a_2
        @c_2("Invalid")
        val invalid: Int? = null
) {
    /**
     * Same format as the generated toString; extend it by hand when fields are added.
     */
    override fun toString(): String {
        return "EnergyInformationDTE(" +
                "invalid=$invalid" +
                ")"
    }
}
