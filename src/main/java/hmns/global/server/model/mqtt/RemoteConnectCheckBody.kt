/*
 * Mutable, Java-serializable body with one JSON field, and unlike its neighbours it carries no
 * @Expose marker.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class RemoteConnectCheckBody (
    @JsonKey("rcConnDevice")
    var rcConnDevice: String? = null,
) : Serializable
