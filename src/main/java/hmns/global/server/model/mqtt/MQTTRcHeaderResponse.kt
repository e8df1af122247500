/*
 * Reply holding only an optional header, null when "header" is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as c_2

data class MQTTRcHeaderResponse(
    @c_2("header")
    var header: MQTTHeaderResponse? = null,
)
