package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * The header is required and non-null, unlike the nullable header in MQTTRcHeaderResponse.
 */
data class MQTTRcCloseFromVehicleResponse(
    @a_2
    @c_2("header")
    var header: MQTTHeaderResponse,
)
