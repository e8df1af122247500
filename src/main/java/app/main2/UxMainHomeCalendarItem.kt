/*
 * Calendar state whose defaults are an empty sub-item list, permission granted and the no-category
 * flag off.
 */
package app.main2

data class MainHomeCalendarItem(
    val subItemList: List<*> = emptyList<Any?>(),
    val mainCalenderPermissionGranted: Boolean = true,
    val mainCalendarNoCategory: Boolean = false
)
