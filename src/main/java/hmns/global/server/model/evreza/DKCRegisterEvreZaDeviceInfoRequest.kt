/*
 * Request body carrying a device name and a list of key entries, each extending DKCEvreZaInfo with
 * a vehicle id and key type.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction

import java.io.Serializable

/**
 * keyInfo starts as an empty mutable list, and every parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
data class DKCRegisterEvreZaDeviceInfoRequest(
    @ItemAction
    var keyInfo: MutableList<EvreZaInfo> = mutableListOf(),
    @ItemAction
    var deviceName: String? = null
) : DKCBaseRequest(), Serializable {

    /**
     * vehicleId and keyType are non-null with no default, so each entry needs both when built.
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
