/*
 * Holds the header of an MQTT response, including vehicleId, a result code and a message, for Gson
 * and Java serialization.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MQTTHeaderResponse(
    var authorization: String? = null,

    var contentType: String? = null,

    var clientId: String? = null,

    var deviceId: String? = null,

    var date: String? = null,

    var version: String? = null,

    @SerializedName("vehicleId")
    @Expose
    var vehicleId: String? = null,

    @SerializedName("protocolId")
    @Expose
    var protocolId: String? = null,

    @SerializedName("tid")
    @Expose
    var tid: String? = null,

    @SerializedName("resCode")
    @Expose
    var resCode: String? = null,

    var resMsg: String? = null

) : Serializable
