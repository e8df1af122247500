package hmns.global.server.model.mqtt

import serialization.JsonKey
import java.io.Serializable

data class RemoteConnectCheckBody (
    @JsonKey("rcConnDevice")
    var rcConnDevice: String? = null,
) : Serializable
