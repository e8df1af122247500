package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import java.io.Serializable

/**
 * EvreZa library 요청 파라미터
 */
data class DKCEvreZaLibVerRequest(@field:ItemAction var osType: String? = null) : DKCBaseRequest(), Serializable
