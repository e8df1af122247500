/*
 * Holds a vehicle reply's result code, message and sid; SerializedName maps the hyphenated keys
 * res-code and res-msg, which cannot be Kotlin property names.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName

data class MQTTVehicleResponse(
    @SerializedName("res-code") var responseCode: String? = null,
    @SerializedName("res-msg") var responseMessage: String? = null,
    @SerializedName("sid") var sid: String? = null
) {
    override fun toString(): String {
        return "MQTTVehicleResponse(responseCode=$responseCode, responseMessage=$responseMessage, sid=$sid)"
    }
}
