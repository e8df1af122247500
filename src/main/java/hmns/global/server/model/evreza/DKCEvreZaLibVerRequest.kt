package hmns.global.server.model.evreza

import serialization.ItemAction
import java.io.Serializable

/**
 * EvreZa library 요청 파라미터
 */
data class DKCEvreZaLibVerRequest(@field:ItemAction var osType: String? = null) : DKCBaseRequest(), Serializable
