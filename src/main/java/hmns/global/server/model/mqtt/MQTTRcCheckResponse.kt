/*
 * Check reply; header and body default to null, so absent JSON keys simply leave them null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class MQTTRcCheckResponse(
    @c_2("header")
    var header: MQTTHeaderResponse? = null,
    @c_2("body")
    var body: RemoteConnectCheckBody? = null,
) : Serializable
