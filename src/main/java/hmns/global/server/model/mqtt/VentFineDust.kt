/*
 * Gson model of fine-dust status, where both fields are nullable and stay null if their keys are
 * missing.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Fine dust status.
 */
data class VentFineDust(
    @Named("Level") @Exposed val level: Int? = null,
    @Named("State") @Exposed val state: Double? = null
) {
    /**
     * Codes are Ints but state is a Double, so convert first, for example state?.toInt() ==
     * STATE_GOOD.
     */
    companion object {
        const val STATE_GOOD = 1
        const val STATE_NORMAL = 2
        const val STATE_POOR  = 3
        const val STATE_VERY_POOR = 4
        const val STATE_ERROR = 7
        const val STATE_DEFAULT = 0
    }
}
