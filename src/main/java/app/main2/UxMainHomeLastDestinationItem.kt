package app.main2

import hmns.global.ui.pages.main.home.lastdest.LastDestInfo

/**
 * Defaults to null, so a no-argument instance carries no destination info.
 */
data class HomeLastDestinationItem(
    var lastDestInfo: LastDestInfo? = null
)
