/*
 * Holds the sunroof's Glass node as one optional nested object, null when the JSON lacks it.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BodySunroof(
    @ItemAction
    @FieldName("Glass") val glass: SunroofGlass? = null
)
