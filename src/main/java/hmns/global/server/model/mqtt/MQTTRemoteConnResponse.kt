/*
 * Holds the MQTT reply to a remote-connection request: an optional header and a body whose
 * rcConnStatus string carries the result. Every field is nullable, so a reply missing any key
 * still parses and leaves that field null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MQTTRemoteConnResponse(
    @SerializedName("header")
    var header : MQTTHeaderResponse? =null,
    @SerializedName("body")
    var body :  RemoteConnectBody? = null
) : Serializable {
    override fun toString(): String {
        return "MQTTRemoteConnResponse(header=$header, body=$body)"
    }

    data class RemoteConnectBody(@SerializedName("rcConnStatus") var rcConnStatus: String? = null) : Serializable {
        override fun toString(): String {
            return "RemoteConnectBody(rcConnStatus=$rcConnStatus)"
        }
    }

}
