/*
 * Groups the driver and passenger doors, each a DoorPosition read from the JSON key named in its
 * annotation.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ApiField

data class DoorRow1(
  @field:ItemAction
  @field:ApiField(value = "Driver")
  val driver: DoorPosition? = null,
  @field:ItemAction
  @field:ApiField(value = "Passenger")
  val passenger: DoorPosition? = null
)
