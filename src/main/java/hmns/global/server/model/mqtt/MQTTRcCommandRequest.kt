/*
 * Command request: a required header plus a body naming the command, serialized under "header" and
 * "body".
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class MQTTRcCommandRequest(
    @a_2
    @c_2("header")
    var header: MQTTHeaderRequest,
    @a_2
    @c_2("body")
    var body: RcCommandBodyReq
) : Serializable {
    /**
     * When unset, remoteCommand stays 0 and remoteCommandNum stays null.
     */
    data class RcCommandBodyReq(
        @a_2
        @c_2("remoteCommandNum")
        var remoteCommandNum: String? = null,
        @a_2
        @c_2("remoteCommand")
        var remoteCommand: Int = 0
    ) : Serializable
}
