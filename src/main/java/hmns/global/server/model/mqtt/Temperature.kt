/*
 * Maps a temperature reading as an integer unit code plus a value kept as an unparsed String.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class Temperature(
    @c_2("Unit")
    @a_2
    val unit:Int?=null,
    @c_2("Value")
    @a_2
    val value: String? = null
)
