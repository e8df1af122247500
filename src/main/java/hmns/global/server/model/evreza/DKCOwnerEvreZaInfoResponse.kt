package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName

import hmns.global.server.model.base.DKCBaseResponse

import java.io.Serializable

/**
 * Only vehicleId and ownerKeyInfo are constructor properties, so only they take part in the
 * generated equals, hashCode and copy. On the wire the key is "ownerKeyInformation".
 */
data class DKCOwnerEvreZaInfoResponse(
    @ItemAction
    var vehicleId: String? = null,
    @ItemAction
    @SerializedName("ownerKeyInformation")
    var ownerKeyInfo: EvreZaInfo? = null,
) : DKCBaseResponse(), Serializable {

    /**
     * The first six arguments go to DKCEvreZaInfo. The four owner-specific strings and
     * profileInfo are non-null and have no defaults, so every one must be supplied.
     */
    class EvreZaInfo(
        id: String?,
        status: String?,
        profile: DKCAccessProfile?,
        friendlyName: String?,
        notBefore: String?,
        notAfter: String?,
        @ItemAction
        @SerializedName("userAuthenticationPolicy")
        var userAuthenticationPolicy: String,
        @ItemAction
        @SerializedName("deviceId")
        var deviceId: String,
        @ItemAction
        @SerializedName("deviceName")
        var deviceName: String,
        @ItemAction
        var userId: String,
        var profileInfo: DKCProfileInfo,
    ) : DKCEvreZaInfo(id, status, profile, friendlyName, notBefore, notAfter)
}
