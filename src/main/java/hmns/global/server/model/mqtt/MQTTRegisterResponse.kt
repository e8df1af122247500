/*
 * Registration reply giving client and device IDs from "clientId" and "deviceId"; either stays
 * null if absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class MQTTRegisterResponse(

    @a_2
    @c_2("clientId")
    var clientId: String? = null,

    @a_2
    @c_2("deviceId")
    var deviceId: String? = null,

)
