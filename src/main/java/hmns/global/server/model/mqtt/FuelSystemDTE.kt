/*
 * Holds nullable ICE, EV and total range values, a range type, a unit and an invalid flag from
 * JSON.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class FuelSystemDTE(
        @a_2
        @c_2("ICE")
        val ice: Double? = null,
        @a_2
        @c_2("EV")
        val ev: Double? = null,
        @a_2
        @c_2("RangeType")
        val rangeType: Int? = null,
        @a_2
        @c_2("Total")
        val total: Double? = null,
        @a_2
        @c_2("Unit")
        val unit: Int? = null,
        @a_2
        @c_2("Invalid")
        val invalid: Int? = null
) {
    /**
     * Valid range values span 0.0 to 4094.0; 4095.0, one above that, is the invalid marker.
     * Nothing here checks them.
     */
    companion object {
        const val STATE_DTE_MIN = 0.0
        const val STATE_DTE_MAX = 4094.0
        const val STATE_DTE_INVALID = 4095.0

        /**
         * Codes for the unit field.
         */
        const val STATE_UNIT_KM = 1
        const val STATE_UNIT_MILE = 2
    }
}
