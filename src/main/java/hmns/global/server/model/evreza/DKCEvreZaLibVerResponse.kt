package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import hmns.global.server.model.base.DKCBaseResponse
import java.io.Serializable

/**
 * EvreZa library 응답 파라미터
 */
data class DKCEvreZaLibVerResponse(
        @field:ItemAction var storeLibVer: String? = null,
        @field:ItemAction var minLibVer: String? = null
) : DKCBaseResponse(), Serializable
