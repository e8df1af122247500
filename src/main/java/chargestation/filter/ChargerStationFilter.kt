/*
 * Holds one charger filter category's rows, two all-checked flags set together and a snapshot of
 * the rows. backUpFilterItems copies each row's check state into the snapshot. updateAllCheckFlags
 * writes it back onto the rows by index and recomputes both flags. A backup must come before a
 * restore.
 */
package chargestation.filter

import androidx.lifecycle.C_2

class ChargerStationFilter {
    val chargerFilterList = C_2<List<ChargerFilterItem>>()
    val chargerAllCheckFlag = C_2<Boolean?>(true)
    val chargerAllCheckStringFlag = C_2<Boolean?>(true)
    /**
     * Holds plain copied values, so later taps on the rows leave the snapshot unchanged.
     */
    var backUpChargerFilterItem: List<ChargerFilterData> = listOf()

    fun backUpFilterItems() {
        chargerFilterList.value?.let {
            backUpChargerFilterItem = it.map {
                ChargerFilterData(it.filterCheckFlag.value, it.filterId, it.chargerFilter)
            }
        }
    }

    /**
     * The snapshot must be at least as long as the list; three rows against the empty default
     * throw on index 0.
     */
    fun updateAllCheckFlags() {
        chargerFilterList.value?.let { list ->
            list.forEachIndexed { index, item ->
                backUpChargerFilterItem[index].filterCheckFlag.let { checkFlag ->
                    if (item.filterCheckFlag.value != checkFlag) {
                        // Only differing flags are written, so unchanged rows get no new value.
                        item.filterCheckFlag.value = checkFlag
                    }
                }
            }
        }

        val totalItems = chargerFilterList.value?.size
        val checkedItems = chargerFilterList.value.orEmpty().count { it.filterCheckFlag.value == true }
        // A missing list gives false and an empty one true, since 0 equals 0; 2 of 3 checked gives
        // false.
        val isAllChecked = totalItems != null && checkedItems == totalItems
        chargerAllCheckFlag.value = isAllChecked
        chargerAllCheckStringFlag.value = isAllChecked
    }

    /**
     * Compares all four fields with their own equals, and the snapshot by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChargerStationFilter) return false

        if (chargerFilterList != other.chargerFilterList) return false
        if (chargerAllCheckFlag != other.chargerAllCheckFlag) return false
        if (chargerAllCheckStringFlag != other.chargerAllCheckStringFlag) return false
        if (backUpChargerFilterItem != other.backUpChargerFilterItem) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal filters hash alike.
     */
    override fun hashCode(): Int {
        var result = chargerFilterList.hashCode()
        result = 31 * result + chargerAllCheckFlag.hashCode()
        result = 31 * result + chargerAllCheckStringFlag.hashCode()
        result = 31 * result + backUpChargerFilterItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargerStationFilter(" +
                "chargerFilterList=$chargerFilterList, " +
                "chargerAllCheckFlag=$chargerAllCheckFlag, " +
                "chargerAllCheckStringFlag=$chargerAllCheckStringFlag, " +
                "backUpChargerFilterItem=$backUpChargerFilterItem" +
                ")"
    }

    /** The filter rows under the name the search result screen saves them by. */
    val liveData get() = chargerFilterList

    /** Whether every row of this category is checked, under the name the filter view sets it by. */
    val isCategoryAll get() = chargerAllCheckFlag

    /** The filter rows under the name the search detail handlers set them by. */
    val selected get() = chargerFilterList

    /** Replaces the filter rows (the saved filters the search result screen restores). */
    fun setValue(items: List<ChargerFilterItem>) {
        chargerFilterList.value = items
    }
}
