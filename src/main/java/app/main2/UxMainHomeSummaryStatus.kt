package app.main2

/**
 * Both fields default, so a null statusList differs from an empty one.
 */
data class UxMainHomeSummaryStatus(
    var statusList: List<UxMainHomeStatusItem>? = null,
    var fuelWarn: Boolean = false,
)
