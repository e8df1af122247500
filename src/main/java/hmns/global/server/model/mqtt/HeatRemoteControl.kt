package hmns.global.server.model.mqtt

import serialization.FieldKey
import serialization.ItemAction

/**
 * Step defaults to null, so it stays distinct from step zero.
 */
data class HeatRemoteControl(
    @field:FieldKey("Step") @field:ItemAction val step: Int? = null
)
