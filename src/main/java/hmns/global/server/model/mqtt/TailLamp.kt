/*
 * Maps the tail-lamp alert code through Gson, and no constants define its values.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class TailLamp(
    @a_2
    @c_2("Alert")
    val alert: Int? = null
)
