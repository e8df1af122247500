/*
 * Check request pairing a required header with a body class that has no fields, so Gson writes
 * "body" as an empty object.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class MQTTRcCheckRequest(
    @a_2
    @c_2("header")
    var header: MQTTHeaderRequest,
    @a_2
    @c_2("body")
    var body: RcCheckBodyReq
) : Serializable {
    class RcCheckBodyReq : Serializable
}
