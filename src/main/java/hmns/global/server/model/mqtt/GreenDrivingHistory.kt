/*
 * Holds a Gson-decoded driving history average and its unit code, both nullable.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class GreenDrivingHistory(
    @a_2 @c_2("Average") val average: Double? = null,
    @a_2 @c_2("Unit") val unit: Int? = null
) {
    companion object {
        /**
         * This is a sentinel average named invalid that callers compare against.
         */
        const val AVERAGE_INVALID = 1023.0
    }
}
