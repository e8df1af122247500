/*
 * Pairs the home status cards with their last update time, which may be null.
 */
package app.main2

import java.util.Date

data class UxMainHomeStatusListItem(
    val subItemList: List<HomeStatusItem>,
    val updateTime: Date?,
)
