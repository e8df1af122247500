/*
 * Carries the charging RemainTime, RemainTimeUnit and State as raw nullable integers, with no unit
 * conversion or range check here.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class Charging(
    @a_2
    @c_2("RemainTime")
    val remainTime: Int? = null,

    @a_2
    @c_2("RemainTimeUnit")
    val remainTimeUnit: Int? = null,

    @a_2
    @c_2("State")
    val state: Int? = null,
){
    companion object{
        /**
         * The value that state is compared against; a null state never equals it.
         */
        const val STATE_CHARGING = 1
    }
}
