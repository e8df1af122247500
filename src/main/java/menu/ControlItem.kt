package menu

import control.ControlType

/** One remote control of the home screen and whether it is shown. */
data class ControlItem(@JvmField val type: ControlType, @JvmField val enabled: Boolean)
