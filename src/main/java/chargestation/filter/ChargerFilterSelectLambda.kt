/*
 * Runs when a filter's row list arrives: it recomputes that filter's two all-checked flags, then
 * passes the list to the adapter.
 */
package chargestation.filter

import app.map.viewmodel.MultiTypeListAdapter
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView
import kotlin.jvm.internal.Lambda

class ChargerFilterSelectLambda(private val view: PeldeZaChargeStationFilterView, private val viewModel: ChargerStationFilterViewModel, private val filterStation: ChargerStationFilter, private val chargerListPresenter: MultiTypeListAdapter, private val type: Int) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Maps type to category: 0 gives 3, 1 gives 1, any other gives 2; both flags get the same
        // result.
        when(type) {
            0 -> 3
            1 -> 1
            else -> 2
        }.also {
            val isAllSelected = PeldeZaChargeStationFilterView.isCategoryAllSelected(viewModel, it)
            filterStation.chargerAllCheckFlag.value = isAllSelected
            filterStation.chargerAllCheckStringFlag.value = isAllSelected
            chargerListPresenter.w(list)
        }
    }
}
