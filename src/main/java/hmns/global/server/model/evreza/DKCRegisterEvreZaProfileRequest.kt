/*
 * Request body carrying one optional key entry, an optional DKCProfileInfo and a device name; the
 * key entry adds vehicle id and key type to DKCEvreZaInfo.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction

import java.io.Serializable

/**
 * Unlike the device-info request, keyInfo holds a single nullable entry rather than a list, and
 * null is its default.
 */
data class DKCRegisterEvreZaProfileRequest(
    @ItemAction
    var keyInfo: EvreZaInfo? = null,
    @ItemAction
    var profileInfo: DKCProfileInfo? = null,
    @ItemAction
    var deviceName: String? = null
) : DKCBaseRequest(), Serializable {

    /**
     * A separate type from the device-info request's EvreZaInfo, even though the fields match.
     */
    class EvreZaInfo(
        id: String?, status: String?,
        @ItemAction
        var vehicleId: String,
        @ItemAction
        var keyType: String,
        profile: DKCAccessProfile?,
        friendlyName: String?,
        notBefore: String?,
        notAfter: String?
    ) : DKCEvreZaInfo(id, status, profile, friendlyName, notBefore, notAfter)
}
