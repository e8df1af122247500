/*
 * Gson model for a discharge limit: state of charge as a Double, with remaining time and DTE as
 * integers, each null when its key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ApiField

data class DischargeLimitation(
  @field:ItemAction
  @field:ApiField(value = "SoC")
  val soc: Double? = null,
  @field:ItemAction
  @field:ApiField(value = "RemainTime")
  val remainTime: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "DTE")
  val dte: Int? = null
)
