/*
 * Gson model that groups a chassis payload's optional Axle and Brake sections.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Chassis(
    @SerializedName("Axle")
    @Expose
    val axle: ChassisAxle? = null,

    @SerializedName("Brake")
    @Expose
    val brake: ChassisBrake? = null
)
