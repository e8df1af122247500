/*
 * Gson model grouping front light data, where the "HeadLamp", "Left" and "Right" JSON keys map to
 * optional nested objects, each null when missing.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class LightsFront(
    @field:FieldKey("HeadLamp") @field:ItemAction val headLamp: LightsFrontHeadLamp? = null,
    @field:FieldKey("Left") @field:ItemAction val left: LightsFrontLeft? = null,
    @field:FieldKey("Right") @field:ItemAction val right: LightsFrontRight? = null
)
