/*
 * Models a response listing device key records, each extending the DKCEvreZaInfo fields with
 * vehicle, key type, device, user, car and profile data. Both vehicleId and keyType are marked for
 * exposure here, unlike in the request record. Some fields name their JSON key outright, while
 * carId, userId and profileInfo rely on their property names.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as JsonKey
import hmns.global.server.model.base.DKCBaseResponse
import java.io.Serializable

/**
 * The list is read and written under the key deviceEvreZaInformation, not the property name.
 */
data class DKCDeviceEvreZaInfoResponse(@field:JsonKey("deviceEvreZaInformation") @field:ItemAction var deviceEvreZaInfo: MutableList<DeviceEvreZaInfo> = ArrayList()) : DKCBaseResponse(), Serializable{

    /**
     * The base fields go to DKCEvreZaInfo, and the rest are stored here as non-null properties, so
     * building a record needs all of them, including a DKCProfileInfo.
     */
    class DeviceEvreZaInfo(keyId: String?,
                               correlationId: String?,
                               vehicleId: String,
                               keyType: String,
                               accessProfile: DKCAccessProfile?,
                               profileUnit: String?,
                               subCorrelationId: String?,
                               requestType: String?,
                               @field:ItemAction @field:JsonKey("userAuthenticationPolicy") var userAuthenticationPolicy: String,
                               @field:ItemAction @field:JsonKey("deviceId") var deviceId: String,
                               @field:ItemAction @field:JsonKey("deviceName") var deviceName: String,
                               @field:ItemAction var carId:String,
                               @field:ItemAction var userId:String,
                               @field:ItemAction var profileInfo:DKCProfileInfo) : DKCEvreZaInfo(keyId, correlationId, accessProfile, profileUnit, subCorrelationId, requestType) {


        /**
         * This property is declared in the body so that it can carry the exposure annotation,
         * while the constructor parameter feeds both it and nothing else.
         */
        @ItemAction
        var vehicleId: String = vehicleId

        @ItemAction
        var keyType: String = keyType

    }
}
