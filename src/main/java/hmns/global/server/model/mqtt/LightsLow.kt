/*
 * Gson model for a single nullable Warning integer, with named values to compare it against.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsLow(
    @SerializedName("Warning")
    @Expose
    private val warning: Int? = null,
) {

    /**
     * Callers compare getWarning() with these; a null warning matches neither constant.
     */
    companion object {
        const val STATE_NORMAL = 0
        const val STATE_FAIL = 1
    }

    fun getWarning() = warning

    override fun toString() = "LightsLow(warning=$warning)"
}
