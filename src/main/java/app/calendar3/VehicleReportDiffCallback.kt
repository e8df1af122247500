/*
 * Lets DiffUtil compare items of a list whose element type is chosen by kind, and both methods
 * cast both items to that type. areItemsTheSame decides identity, and areContentsTheSame decides
 * whether a matched row is rebound. Kinds 0, 3, 4 and 6 use different tests in the two methods,
 * while the other kinds use full equality in both.
 */
package app.calendar3

import androidx.recyclerview.widget.DiffUtil
import chargestation.filter.ChargerFilterItem
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroup
import app.mainmap.SearchPoiChargerInfo
import app.mainmap.SearchPoiItem

/**
 * kind selects the item type (by default a charger list). A list holding any other type throws ClassCastException, and kinds
 * above 6 are read as SearchPoiChargerInfo.
 */
class VehicleReportDiffCallback(val kind: Int = 7) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as UxVehicleReportGroup) == (newItem as UxVehicleReportGroup)
            1 -> (oldItem as ReportListItem) == (newItem as ReportListItem)
            2 -> (oldItem as ReportDetailItem) == (newItem as ReportDetailItem)
            // A breakdown row is identified by system name. A changed failureStatus alone is
            // therefore matched and rebound, not removed and reinserted.
            3 -> (oldItem as UxBreakDownItemV2).systemName == (newItem as UxBreakDownItemV2).systemName
            4 -> {
                val oldPoi = oldItem as SearchPoiItem
                val newPoi = newItem as SearchPoiItem
                // Example: a place renamed at the same coordinates fails this test, so it counts
                // as a new item.
                oldPoi.name == newPoi.name && oldPoi.locationLat == newPoi.locationLat && oldPoi.locationLon == newPoi.locationLon
            }
            5 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
            6 -> (oldItem as ChargerFilterItem).filterId == (newItem as ChargerFilterItem).filterId
            else -> (oldItem as SearchPoiChargerInfo) == (newItem as SearchPoiChargerInfo)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as UxVehicleReportGroup).groupName == (newItem as UxVehicleReportGroup).groupName
            1 -> (oldItem as ReportListItem) == (newItem as ReportListItem)
            2 -> (oldItem as ReportDetailItem) == (newItem as ReportDetailItem)
            3 -> (oldItem as UxBreakDownItemV2) == (newItem as UxBreakDownItemV2)
            4 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
            5 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
            6 -> (oldItem as ChargerFilterItem) == (newItem as ChargerFilterItem)
            else -> (oldItem as SearchPoiChargerInfo) == (newItem as SearchPoiChargerInfo)
        }
    }
}
