/*
 * Wraps the optional Driver section of HVACRow1 JSON for Gson decoding.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class HVACRow1(
    @a_2 @c_2("Driver") val driver: HVACRow1Driver? = null
)
