package hmns.global.server.model.mqtt

import serialization.FieldKey
import serialization.ItemAction

/**
 * Every field defaults to null, so any subset of keys fits.
 */
data class HVACRow1Driver(
    @field:FieldKey("Blower") @field:ItemAction val blower: FrontBlower? = null,
    @field:FieldKey("Temperature") @field:ItemAction val temperature: Temperature? = null
)
