package hmns.global.server.model.mqtt

import annotations.FieldName
import annotations.ItemAction

data class BodyTrunk(
    @ItemAction
    @FieldName("Open") val open: Int? = null
) {
    /**
     * Only the open code has a named value here. open stays null when unset.
     */
    companion object {
        const val STATE_OPEN = 1
    }
}
