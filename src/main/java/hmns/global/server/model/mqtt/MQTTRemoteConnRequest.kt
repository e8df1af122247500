/*
 * Holds the JSON request for a remote connection sent over MQTT: a header and a body carrying a
 * model name, each marked for Gson through Expose, imported here as ItemAction.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MQTTRemoteConnRequest(

    @ItemAction
    @SerializedName("header")
    var header : MQTTHeaderRequest,

    @ItemAction
    @SerializedName("body")
    var body :  RcConnBodyReq
) : Serializable {

    override fun toString(): String {
        return "MQTTRemoteConnRequest(header=$header, body=$body)"
    }

    /**
     * Gson leaves modelName null when its key is absent and, by default, omits it when writing.
     */
    data class RcConnBodyReq(
        @ItemAction
        @SerializedName("modelName")
        var modelName: String? = null) : Serializable {
        override fun toString(): String {
            return "RcConnBodyReq(modelName=$modelName)"
        }
    }
}
