package hmns.global.server.model.mqtt

import serialization.FieldKey
import serialization.ItemAction

/**
 * Alert defaults to null, so it stays distinct from a zero value.
 */
data class Hazard(
    @field:FieldKey("Alert") @field:ItemAction val alert: Int? = null
)
