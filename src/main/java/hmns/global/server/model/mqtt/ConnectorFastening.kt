/*
 * Gson model that reads a connector fastening state integer and names its codes in companion
 * constants.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConnectorFastening(
    @SerializedName("State")
    @Expose
    val state: Int? = null
) {
    /**
     * These constants are compared against state, and a missing State key leaves state null, which
     * matches none of them.
     */
    companion object {
        const val STATE_NONE = 0
        const val STATE_FAST_CHARGING = 1
        const val STATE_STANDARD_CHARGING = 2
        const val STATE_120V_CHARGING = 3
    }
}
