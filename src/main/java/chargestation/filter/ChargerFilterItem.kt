package chargestation.filter

import androidx.lifecycle.C_2

/**
 * Live row state; backUpFilterItems copies it into plain ChargerFilterData snapshots.
 */
data class ChargerFilterItem(val filterCheckFlag: C_2<Boolean?>, val filterId: String, val chargerFilter: Int) {
    /** The row's checked state and its filter code, under the names the station filtering reads. */
    val checked: C_2<Boolean?> get() = filterCheckFlag
    val code: String get() = filterId
    // The live check flag and filter type under the names the filter list store reads them by.
    val isChecked: C_2<Boolean?> get() = filterCheckFlag
    val chargerFilterType: Int get() = chargerFilter
}
