package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ResponseField

import hmns.global.server.model.base.DKCBaseResponse

import java.io.Serializable

/**
 * The ResponseField names are the wire keys where they differ from the property names, e.g.
 * "vehicleEvreZaInformation" for vehicleEvreZaInfo. vehicleId carries no ResponseField.
 * sharedEvreZaInfo defaults to an empty list rather than null, so callers can iterate it
 * without a null check.
 */
data class DKCVehicleEvreZaInfoResponse(@ItemAction
                                            var vehicleId: String? = null,
                                            @field:ResponseField("vehicleEvreZaInformation")
                                            @ItemAction
                                            var vehicleEvreZaInfo: VehicleEvreZaInfo? = null,
                                            @field:ResponseField("evreZaSharePossibility")
                                            @ItemAction
                                            var evreZaShareAbleNum: String? = null,
                                            @field:ResponseField("ownerKeyInformation")
                                            @ItemAction
                                            var ownerEvreZaInfo: OwnerEvreZaInfo? = null,
                                            @field:ResponseField("sharedEvreZaInformation")
                                            @ItemAction
                                            var sharedEvreZaInfo: List<SharedEvreZaInfo> = ArrayList(),
                                            @field:ResponseField("commTech")
                                            @ItemAction
                                            var commTech: String? = null,
                                            @field:ResponseField("dtopApplied")
                                            @ItemAction
                                            var dtopApplied: String? = null) : DKCBaseResponse(),
        Serializable {
    // id, status, accessProfile, friendlyName, notBefore and notAfter are plain parameters handed
    // to DKCEvreZaInfo, not properties declared here. keyType, userAuthenticationPolicy,
    // deviceId, deviceName, userId and profileInfo are non-null, so every instance needs them.
    class VehicleEvreZaInfo(
            id: String?,
            status: String?,
            @ItemAction
            var keyType: String,
            accessProfile: DKCAccessProfile?,
            friendlyName: String?,
            notBefore: String?,
            notAfter: String?,
            @field:ResponseField("userAuthenticationPolicy")
            @ItemAction
            var userAuthenticationPolicy: String,
            @field:ResponseField("deviceId")
            @ItemAction
            var deviceId: String,
            @field:ResponseField("deviceName")
            @ItemAction
            var deviceName: String,
            @ItemAction
            var userId: String,
            @ItemAction
            var profileInfo: DKCProfileInfo) : DKCEvreZaInfo(id, status, accessProfile, friendlyName, notBefore, notAfter)

    // This has the same fields as VehicleEvreZaInfo plus sessionIdList. Being an Array,
    // sessionIdList compares by reference, not by content.
    class OwnerEvreZaInfo(
            id: String?,
            status: String?,
            @ItemAction
            var keyType: String,
            accessProfile: DKCAccessProfile?,
            friendlyName: String?,
            notBefore: String?,
            notAfter: String?,
            @field:ResponseField("userAuthenticationPolicy")
            @ItemAction
            var userAuthenticationPolicy: String,
            @field:ResponseField("deviceId")
            @ItemAction
            var deviceId: String,
            @field:ResponseField("deviceName")
            @ItemAction
            var deviceName: String,
            @ItemAction
            var userId: String,
            @ItemAction
            var profileInfo: DKCProfileInfo,
            @field:ResponseField("sessionIdList")
            @ItemAction
            var sessionIdList: Array<String>) : DKCEvreZaInfo(id, status, accessProfile, friendlyName, notBefore, notAfter)

    // Unlike the other two key classes, keyType comes after notAfter here. Positional calls must
    // follow this order.
    class SharedEvreZaInfo(
            id: String?, status: String?,
            accessProfile: DKCAccessProfile?,
            friendlyName: String?,
            notBefore: String?,
            notAfter: String?,
            @ItemAction
            var keyType: String,
            @field:ResponseField("userAuthenticationPolicy")
            @ItemAction
            var userAuthenticationPolicy: String,
            @field:ResponseField("deviceId")
            @ItemAction
            var deviceId: String,
            @field:ResponseField("deviceName")
            @ItemAction
            var deviceName: String,
            @ItemAction
            var userId: String,
            @ItemAction
            var profileInfo: DKCProfileInfo) : DKCEvreZaInfo(id, status, accessProfile, friendlyName, notBefore, notAfter)
}
