/*
 * Wraps one Int state that Gson reads from the State key.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ElectricCurrentLevel(
    @Expose
    @SerializedName("State")
    val state: Int? = null,
) {
    /**
     * The order is inverted: MAX is 1 and MIN is 3, so a larger state means a lower level.
     */
    companion object {
        const val MAX = 1
        const val MID = 2
        const val MIN = 3
    }
}
