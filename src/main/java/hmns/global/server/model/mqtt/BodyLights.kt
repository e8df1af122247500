/*
 * Nests five optional light groups, TailLamp, Hazard, Front, Option and Rear, each parsed by Gson
 * into its own type and left null when its key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BodyLights(
    @ItemAction
    @FieldName("TailLamp") val tailLamp: TailLamp? = null,
    @ItemAction
    @FieldName("Hazard") val hazard: Hazard? = null,
    @ItemAction
    @FieldName("Front") val front: LightsFront? = null,
    @ItemAction
    @FieldName("Option") val option: LightsOption? = null,
    @ItemAction
    @FieldName("Rear") val rear: LightsRear? = null
)
