/*
 * Maps the stop-lamp warning field of a vehicle status JSON message through Gson.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class StopLamp(
    @c_2("Warning")
    @a_2
    val warning: Int? = null
) {
    companion object {
        const val STATE_OPEN = 1
    }
}
