/*
 * Runs one of three filter reactions, fixed by the type given at construction. Type 0 resets every
 * charger filter to all checked. Type 1 applies a single row change. Any other type unchecks a
 * whole group. Categories are numbered 1 type, 2 station and 3 speed. Rows are written first, then
 * the category's all-checked flag on the shared map delegate.
 */
package chargestation.filter

import common.FilterChange
import app.explore.SortMode
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView
import kotlin.jvm.internal.Lambda

class ChargerFilterObserverLambda(private val view: PeldeZaChargeStationFilterView, private val viewModel: ChargerStationFilterViewModel, private val type: Int) : Lambda<Unit>(1), Function1<Any, Unit> {

    /**
     * The two-argument form builds the reset behaviour, type 0.
     */
    constructor(viewModel: ChargerStationFilterViewModel, view: PeldeZaChargeStationFilterView) : this(view, viewModel, 0)

    override fun invoke(obj: Any) {
        when(type) {
            // Sorting goes back to the map centre, then each shared filter gets its flag and every
            // row set to true.
            0 -> {
                val mainMapDelegate = viewModel.mainMapDelegate
                mainMapDelegate.sortMode.value = SortMode.SortByMapCenter
                val mapPois = mainMapDelegate.filterPois
                mapPois.chargerAllCheckFlag.value = true
                PeldeZaChargeStationFilterView.setItemsChecked(view, mapPois.chargerFilterList.value, true)
                val filterPois = mainMapDelegate.listPois
                filterPois.chargerAllCheckFlag.value = true
                PeldeZaChargeStationFilterView.setItemsChecked(view, filterPois.chargerFilterList.value, true)
                val typeFilter = mainMapDelegate.mapPois
                typeFilter.chargerAllCheckFlag.value = true
                PeldeZaChargeStationFilterView.setItemsChecked(view, typeFilter.chargerFilterList.value, true)
            }
            1 -> {
                // The event's type picks the list and its position the row; for example, type 2
                // with position 1 writes row 1 of the station list.
                val filterChange = obj as FilterChange
                val intValue = filterChange.type.toInt()
                val booleanValue = filterChange.value
                val intValue2 = filterChange.position.toInt()
                val groupList = when (intValue) {
                    1 -> PeldeZaChargeStationFilterView.getTypeList(viewModel)
                    2 -> PeldeZaChargeStationFilterView.getStationList(viewModel)
                    3 -> PeldeZaChargeStationFilterView.getSpeedList(viewModel)
                    else -> null
                }
                // getOrNull skips the write for a position outside the list, but categories 1 to 3
                // still have their flag recomputed below.
                groupList?.getOrNull(intValue2)?.filterCheckFlag?.value = booleanValue
                // Category 1 is listPois, 2 (stations) filterPois, 3 (speeds) mapPois, as in
                // FilterItemClickListener. Other values return before any flag is recomputed.
                val categoryObj = when (intValue) {
                    1 -> viewModel.mainMapDelegate.listPois
                    2 -> viewModel.mainMapDelegate.filterPois
                    3 -> viewModel.mainMapDelegate.mapPois
                    else -> return
                }
                // This runs after the row write, so the helper sees the row's new state.
                categoryObj.chargerAllCheckFlag.value = PeldeZaChargeStationFilterView.isCategoryAllSelected(viewModel, intValue)
            }
            else -> {
                // Here the event is only a category number; 1 to 3 unchecks every row of that
                // group, and any other number does nothing.
                val intValue = (obj as Number).toInt()
                val groupList = when (intValue) {
                    1 -> PeldeZaChargeStationFilterView.getTypeList(viewModel)
                    2 -> PeldeZaChargeStationFilterView.getStationList(viewModel)
                    3 -> PeldeZaChargeStationFilterView.getSpeedList(viewModel)
                    else -> return
                }
                PeldeZaChargeStationFilterView.setItemsChecked(view, groupList, false)
            }
        }
    }
}
