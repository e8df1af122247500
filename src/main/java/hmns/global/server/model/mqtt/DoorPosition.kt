/*
 * Gson model for one door's open and lock flags, which DoorRow1 and DoorRow2 use for each of their
 * doors.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ApiField

data class DoorPosition(
  @field:ItemAction
  @field:ApiField(value = "Open")
  val open: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Lock")
  val lock: Int? = null
) {

  companion object {
    const val STATE_UNLOCK = 1
  }
}
