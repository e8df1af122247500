/*
 * Gson model for the axle section: two AxleRow entries under Row1 and Row2, plus a Tire entry.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChassisAxle(
    @SerializedName("Row1")
    @Expose
    val row1: AxleRow? = null,

    @SerializedName("Row2")
    @Expose
    val row2: AxleRow? = null,

    @SerializedName("Tire")
    @Expose
    val tire: AxleTire? = null
)
