/*
 * Header-only close request; the header is required at construction and serialized under "header".
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class MQTTRcCloseMobileRequest(
    @a_2
    @c_2("header")
    var header: MQTTHeaderRequest,
)
