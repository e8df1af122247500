package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

/**
 * Axle Tire
 */
data class AxleTire(
    /**
     * 타이어 마모도 경고등 상태 전달
     *
     * 0: 정상
     * 1: 경고
     */
    @Optional
    @SerializedName("PressureLow")
    val pressureLow: Int? = null
) {
    /**
     * Expected pressureLow values: 0 lamp off, 1 lamp on. Null matches neither.
     */
    companion object {
        /**
         * 정상
         */
        const val STATE_TREAD_WARNING_LAMP_OFF = 0
        
        /**
         * 경고
         */
        const val STATE_TREAD_WARNING_LAMP_ON = 1
    }
}
