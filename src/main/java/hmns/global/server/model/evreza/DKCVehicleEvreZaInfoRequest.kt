package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose

import java.io.Serializable

data class DKCVehicleEvreZaInfoRequest(
    @Expose
    var keyInfo: MutableList<EvreZaInfo> = mutableListOf(),
) : DKCBaseRequest(), Serializable {
    /**
     * Fields shared with DKCEvreZaInfo go to the base constructor; keyType is declared here.
     */
    class EvreZaInfo(
        keyId: String?,
        keyName: String?,
        vehicleId: String,
        @Expose
        var keyType: String,
        profile: DKCAccessProfile?,
        startDate: String?,
        endDate: String?,
        status: String?,
    ) : DKCEvreZaInfo(
        keyId,
        keyName,
        profile,
        startDate,
        endDate,
        status,
    ) {
        /**
         * Non-null, unlike the inherited fields, so each key must carry a vehicle id.
         */
        @Expose
        var vehicleId: String = vehicleId
    }
}
