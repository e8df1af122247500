/*
 * Groups the left and right doors under the keys Left and Right; a missing side stays null rather
 * than becoming an empty DoorPosition.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ApiField

data class DoorRow2(
  @field:ItemAction
  @field:ApiField(value = "Left")
  val left: DoorPosition? = null,
  @field:ItemAction
  @field:ApiField(value = "Right")
  val right: DoorPosition? = null
)
