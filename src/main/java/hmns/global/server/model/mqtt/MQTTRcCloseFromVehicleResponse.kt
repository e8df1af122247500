/*
 * Header-only close reply mapped from the JSON key "header"; it carries no body.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class MQTTRcCloseFromVehicleResponse(
    @a_2
    @c_2("header")
    var header: MQTTHeaderResponse,
)
