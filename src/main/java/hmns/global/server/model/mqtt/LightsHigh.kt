/*
 * Gson model holding one nullable Warning integer, which is null when the JSON lacks that key.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsHigh(
    @SerializedName("Warning")
    @Expose
    private val warning: Int? = null,
) {
    fun getWarning() = warning

    override fun toString() = "LightsHigh(warning=$warning)"
}
