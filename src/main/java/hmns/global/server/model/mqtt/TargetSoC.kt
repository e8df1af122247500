/*
 * Maps the target levels for standard and quick charging through Gson.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class TargetSoC(
    @a_2
    @c_2("Standard")
    val standard: Int? = null,
    @c_2("Quick")
    @a_2
    val quick: Int? = null
) {
    /**
     * Valid levels run from SOC_MIN to SOC_MAX, so an STATE_ERROR of 255 lies outside that range
     * and cannot be mistaken for a level.
     */
    companion object {
        const val STATE_ERROR = 255
        const val SOC_MIN = 0
        const val SOC_MAX = 100
    }
}
