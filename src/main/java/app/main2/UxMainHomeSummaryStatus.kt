package app.main2

/**
 * Both fields default, so a null statusList differs from an empty one.
 */
data class HomeSummaryStatus(
    var statusList: List<HomeStatusItem>? = null,
    var fuelWarn: Boolean = false,
)
