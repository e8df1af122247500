/*
 * Request carrying a nullable profile and framework type string, both Gson-exposed, on top of
 * DKCBaseRequest.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction

import java.io.Serializable

data class DKCRequestPairingPWRequest(
    @ItemAction
    var profileInfo: DKCProfileInfo? = null,
    @ItemAction
    var frameworkType: String? = null,
) : DKCBaseRequest(), Serializable
