/*
 * Gson model that holds a climate state as a nullable integer from the State key.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Climate(
    @SerializedName("State")
    @Expose
    val state: Int? = null
)
