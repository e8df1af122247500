package menu

/** Whether a more-menu entry that needs the vehicle's head unit (its software update) can be used. */
data class ConnectionState(val enabled: Boolean)
