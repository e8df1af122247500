/*
 * Gson model for one departure schedule entry: activation and enable flags, a start time split
 * into hour and minute, one integer per weekday, and a nested DepartureClimate for the climate
 * settings. Any key absent from the JSON leaves its property null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ApiField

data class DepartureSchedule(
  @field:ItemAction
  @field:ApiField(value = "Activation")
  val activation: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Enable")
  val enable: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Hour")
  val hour: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Min")
  val min: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Mon")
  val mon: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Tue")
  val tue: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Wed")
  val wed: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Thu")
  val thu: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Fri")
  val fri: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Sat")
  val sat: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Sun")
  val sun: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Climate")
  val climate: DepartureClimate? = null
) {

  companion object {
    const val STATE_ENABLE_SET = 1
    /**
     * Both constants equal 1, so comparing enable or a weekday field against either one gives the
     * same result.
     */
    const val STATE_DAY_ENABLE_SET = 1
  }
}
