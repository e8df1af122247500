/*
 * Holds a nullable blower speed level from JSON and names its known codes.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class FrontBlower(
        @a_2
        @c_2("SpeedLevel")
        val speedLevel: Int? = null
) {

    /**
     * Auto mode prints as FrontBlower(speedLevel=10).
     */
    override fun toString(): String {
        return "FrontBlower(" +
                "speedLevel=$speedLevel" +
                ")"
    }

    /**
     * Each step code is one above its step number, so STATE_STEP_1 is 2 and STATE_STEP_8 is 9; 1
     * is blank display and 10 is auto.
     */
    companion object {
        const val STATE_BLOWER_AUTO = 10
        const val STATE_STEP_8 = 9
        const val STATE_STEP_7 = 8
        const val STATE_STEP_6 = 7
        const val STATE_STEP_5 = 6
        const val STATE_STEP_4 = 5
        const val STATE_STEP_3 = 4
        const val STATE_STEP_2 = 3
        const val STATE_STEP_1 = 2
        const val STATE_BLANK_DISPLAY = 1
    }

}
