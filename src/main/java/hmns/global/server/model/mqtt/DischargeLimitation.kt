package hmns.global.server.model.mqtt

import annotations.ItemAction
import annotations.ApiField

/**
 * Each field may be null on its own; soc is a Double, not an Int.
 */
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
