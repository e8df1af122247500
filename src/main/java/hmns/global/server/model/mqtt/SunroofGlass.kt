/*
 * Maps the front and rear sunroof flags through Gson, and STATE_OPEN is the one open value defined
 * for both of them.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class SunroofGlass(
    @c_2("Open")
    @a_2
    val open: Int? = null,
    @a_2
    @c_2("RearOpen")
    val rearOpen: Int? = null
) {
    companion object {
        const val STATE_OPEN = 1
    }
}
