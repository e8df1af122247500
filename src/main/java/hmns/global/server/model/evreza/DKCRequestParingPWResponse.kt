/*
 * Response with a vehicle id, password and three more nullable strings, all Gson-exposed.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction

import hmns.global.server.model.base.DKCBaseResponse

import java.io.Serializable

/**
 * A plain class, so no equals, hashCode or copy is generated from these fields.
 */
class DKCRequestParingPWResponse(
    @ItemAction
    var vehicleId: String? = null,
    @ItemAction
    var password: String? = null,
    @ItemAction
    var commTech: String? = null,
    @ItemAction
    var dtopApplied: String? = null,
    @ItemAction
    var graphicsIdentifier: String? = null
) : DKCBaseResponse(), Serializable
