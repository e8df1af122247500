/*
 * Gson model for one nullable Warning integer, shared by the front-right and both rear lamp
 * groups.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsTurnSignal(
    @SerializedName("Warning")
    @Expose
    private val warning: Int? = null,
) {

    /**
     * Only the value 1 is named; any other value, or null, matches no constant here.
     */
    companion object {
        const val STATE_OPEN = 1
    }

    fun getWarning() = warning

    override fun toString() = "LightsTurnSignal(warning=$warning)"
}
