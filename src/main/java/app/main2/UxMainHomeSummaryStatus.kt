/*
 * Holds the home summary's status list, which is null until set, and a fuel warning flag that
 * starts false.
 */
package app.main2

import app.mainstatus.StatusItem

data class HomeSummaryStatus(
    var statusList: List<StatusItem>? = null,
    var fuelWarn: Boolean = false,
)
