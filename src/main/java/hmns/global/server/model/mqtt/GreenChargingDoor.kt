/*
 * Holds the charging door's integer State code, null when the key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GreenChargingDoor(
        @Expose
        @SerializedName("State")
        val state: Int? = null
) {
    override fun toString(): String = "GreenChargingDoor(state=$state)"
}
