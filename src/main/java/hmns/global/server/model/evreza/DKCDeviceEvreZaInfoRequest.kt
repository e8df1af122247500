/*
 * Models a request carrying a mutable list of per-key records, each adding a vehicle ID and key
 * type to the fields passed to DKCEvreZaInfo.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import java.io.Serializable

data class DKCDeviceEvreZaInfoRequest(@field:ItemAction var keyInfo: MutableList<EvreZaInfo> = ArrayList()) : DKCBaseRequest(), Serializable {

    /**
     * Only keyType is marked for Gson exposure, so a Gson instance that drops unexposed fields
     * writes keyType but leaves vehicleId out.
     */
    class EvreZaInfo(keyId: String?, correlationId: String?, vehicleId: String, keyType: String, accessProfile: DKCAccessProfile?, profileUnit: String?, subCorrelationId: String?, requestType: String?)
        : DKCEvreZaInfo(keyId, correlationId, accessProfile, profileUnit, subCorrelationId, requestType) {

        var vehicleId: String = vehicleId

        @ItemAction
        var keyType: String = keyType
    }
}
