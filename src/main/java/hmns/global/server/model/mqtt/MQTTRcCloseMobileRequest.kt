package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Carries only a required header; this request type has no body.
 */
data class MQTTRcCloseMobileRequest(
    @a_2
    @c_2("header")
    var header: MQTTHeaderRequest,
)
