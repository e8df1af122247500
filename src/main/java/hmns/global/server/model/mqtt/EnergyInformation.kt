/*
 * Wraps the nested DTE JSON object, which stays null when the key is missing.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class EnergyInformation(
        @a_2
        @c_2("DTE")
        val energyInformationDte: EnergyInformationDTE? = null
)
