/*
 * Carries a single nullable Invalid value read from a DTE JSON object.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class EnergyInformationDTE(
        @a_2
        @c_2("Invalid")
        val invalid: Int? = null
) {
    /**
     * Prints EnergyInformationDTE(invalid=null) when the key was absent.
     */
    override fun toString(): String {
        return "EnergyInformationDTE(" +
                "invalid=$invalid" +
                ")"
    }
}
