package hmns.global.server.model.mqtt

import annotations.ItemAction
import annotations.ApiField

/**
 * Either side may be null, so read each DoorPosition null-safely.
 */
data class DoorRow1(
  @field:ItemAction
  @field:ApiField(value = "Driver")
  val driver: DoorPosition? = null,
  @field:ItemAction
  @field:ApiField(value = "Passenger")
  val passenger: DoorPosition? = null
)
