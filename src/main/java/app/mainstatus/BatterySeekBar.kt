package app.mainstatus

import java.io.Serializable

/** Charge-limit slider state that the battery line of the charging chip carries along (handed on only). */
class BatterySeekBar : Serializable
