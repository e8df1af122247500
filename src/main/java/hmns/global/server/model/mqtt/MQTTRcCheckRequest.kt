package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2
import java.io.Serializable

data class MQTTRcCheckRequest(
    @a_2
    @c_2("header")
    var header: MQTTHeaderRequest,
    @a_2
    @c_2("body")
    var body: RcCheckBodyReq
) : Serializable {
    /**
     * A plain class with no fields, so equality is by identity, not value.
     */
    class RcCheckBodyReq : Serializable
}
