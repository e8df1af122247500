/*
 * Gson model for a defog state integer, which is checked against the companion's off and on codes.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Defog(
    @SerializedName("State")
    @Expose
    val state: Int? = null
) {
    /**
     * A null state, or any value other than 0 or 1, matches neither constant.
     */
    companion object {
        const val STATE_OFF = 0
        const val STATE_ON = 1
    }
}
