/*
 * Carries the header of an outgoing MQTT request, with each field mapped by Gson to the JSON key
 * in its annotation; authorization maps to a capitalized "Authorization" key while the rest keep
 * camelCase.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All nine fields are nullable and default to null, so a no-argument constructor exists;
 * Serializable also allows Java serialization besides JSON.
 */
data class MQTTHeaderRequest(
    @SerializedName("Authorization")
    @Expose
    var authorization: String? = null,

    @SerializedName("contentType")
    @Expose
    var contentType: String? = null,

    @SerializedName("contentEncoding")
    @Expose
    var contentEncoding: String? = null,

    @SerializedName("clientId")
    @Expose
    var clientId: String? = null,

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null,

    @SerializedName("date")
    @Expose
    var date: String? = null,

    @SerializedName("version")
    @Expose
    var version: String? = null,

    @SerializedName("protocolId")
    @Expose
    var protocolId: String? = null,

    @SerializedName("tid")
    @Expose
    var tid: String? = null

) : Serializable
