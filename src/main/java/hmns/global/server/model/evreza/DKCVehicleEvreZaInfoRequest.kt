/*
 * Request model holding a mutable list of key entries, each extending DKCEvreZaInfo with a keyType
 * and a non-null vehicleId.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * keyInfo starts as an empty list, so a request built without arguments serializes an empty array
 * rather than null.
 */
data class DKCVehicleEvreZaInfoRequest(
    @Expose
    var keyInfo: MutableList<EvreZaInfo> = mutableListOf(),
) : DKCBaseRequest(), Serializable {
    /**
     * Fields shared with DKCEvreZaInfo go to the base constructor; keyType is declared here.
     */
    class EvreZaInfo(
        keyId: String?,
        status: String?,
        vehicleId: String,
        @Expose
        var keyType: String,
        profile: DKCAccessProfile?,
        friendlyName: String?,
        notBefore: String?,
        notAfter: String?,
    ) : DKCEvreZaInfo(
        keyId,
        status,
        profile,
        friendlyName,
        notBefore,
        notAfter,
    ) {
        /**
         * vehicleId is not passed to the base constructor, so it exists as a property of this
         * subclass only.
         */
        @Expose
        var vehicleId: String = vehicleId
    }
}
