/*
 * Holds two nullable ignition readings read from the JSON keys Ignition1 and Ignition3; an absent
 * key leaves its field null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class ElectronicsPowerSupply(
        @a_2
        @c_2("Ignition1")
        val ignition1: Int? = null,
        @a_2
        @c_2("Ignition3")
        val ignition3: Int? = null
) {

    companion object {
        /**
         * Ignition field value that counts as signal on.
         */
        const val STATE_IGN_SIGNAL_TRUE = 1
    }

}
