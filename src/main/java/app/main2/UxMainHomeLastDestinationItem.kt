package app.main2

import hmns.global.ui.pages.main.home.lastdest.LastDestInfo

/**
 * Defaults to null, so a no-argument instance carries no destination info.
 */
data class HomeLastDestinationItem(
    var lastDestInfo: LastDestInfo? = null
) {
    /** The last trip under the name the home tab reads it by; none counts as an inactive one. */
    val destination: LastDestInfo get() = lastDestInfo ?: LastDestInfo()
}
