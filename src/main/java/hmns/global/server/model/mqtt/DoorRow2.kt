package hmns.global.server.model.mqtt

import annotations.ItemAction
import annotations.ApiField

/**
 * Same shape as DoorRow1, but keyed Left and Right instead of Driver and Passenger.
 */
data class DoorRow2(
  @field:ItemAction
  @field:ApiField(value = "Left")
  val left: DoorPosition? = null,
  @field:ItemAction
  @field:ApiField(value = "Right")
  val right: DoorPosition? = null
)
