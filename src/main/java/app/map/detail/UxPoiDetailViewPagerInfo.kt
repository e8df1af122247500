/*
 * Holds the pager's height-measure flag and two POI lists as a value with structural equality: two
 * infos are equal when the flag matches and both lists are equal.
 */
package app.map.detail

import app.mainmap.SearchPoiItem

class UxPoiDetailViewPagerInfo(
    val needToViewPagerMeasureHeight: Boolean,
    val currentList: List<SearchPoiItem>,
    val pagingList: List<SearchPoiItem>
) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is UxPoiDetailViewPagerInfo -> return false
            needToViewPagerMeasureHeight != other.needToViewPagerMeasureHeight -> return false
            currentList != other.currentList -> return false
            pagingList != other.pagingList -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // The hash starts at 1 or 0 from the flag and folds in each list's hash with multiplier
        // 31, using the same fields as equals.
        var result: Int = if (needToViewPagerMeasureHeight) 1 else 0
        result = result * 31 + currentList.hashCode()
        result = result * 31 + pagingList.hashCode()
        return result
    }

    override fun toString(): String {
        return "UxPoiDetailViewPagerInfo(needToViewPagerMeasureHeight=$needToViewPagerMeasureHeight, currentList=$currentList, pagingList=$pagingList)"
    }
}
