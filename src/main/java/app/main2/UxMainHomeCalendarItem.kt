package app.main2

/**
 * Defaults give an empty list, with permission granted and categories present.
 */
data class MainHomeCalendarItem(
    val subItemList: List<*> = emptyList<Any?>(),
    val mainCalenderPermissionGranted: Boolean = true,
    val mainCalendarNoCategory: Boolean = false,
    /** The calendar could not be loaded; shouldShowWarn shows the warning on the card. */
    val apiError: Boolean = false,
    val shouldShowWarn: Boolean = false
)
