/*
 * Wraps an optional SmartGrid section decoded by Gson, and an absent key leaves it null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class GreenElectric(
    @a_2 @c_2("SmartGrid") val smartGrid: SmartGrid? = null
)
