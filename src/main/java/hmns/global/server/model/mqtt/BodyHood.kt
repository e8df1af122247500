package hmns.global.server.model.mqtt

import annotations.FieldName
import annotations.ItemAction

data class BodyHood(
    @ItemAction
    @FieldName("Open") val open: Int? = null
) {
    /**
     * Codes for open: 0 is off and 1 is on. The constructor does not reject other ints.
     */
    companion object {
        const val STATE_OFF = 0
        const val STATE_ON = 1
    }
}
