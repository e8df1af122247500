package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * The only field defaults to null, so an empty instance is valid.
 */
data class EnergyInformation(
        @a_2
        @c_2("DTE")
        val energyInformationDte: EnergyInformationDTE? = null
)
