package chargestation.filter

import app.map.viewmodel.MultiTypeListAdapter
import android.view.View
import app.base.OneShotEvent
import common.FilterChange

class FilterItemClickListener(private val item: ChargerFilterItem, private val delegate: MultiTypeListAdapter, private val holder: ChargerFilterViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val flag = item.filterCheckFlag
        // A null flag counts as unchecked, so tapping it checks the row.
        val newState = !(flag.value ?: false)
        val viewModel = delegate.viewModel as ChargerStationFilterViewModel
        val chargerFilter = item.chargerFilter
        val selected = MultiTypeListAdapter.selectLiveData(delegate, viewModel, chargerFilter)

        // While the group's all-selected flag is true, the tap does not toggle the row. It only
        // emits a tap event and a change event carrying true.
        if (selected.value == true) {
            viewModel.filterTapEvent.value = OneShotEvent(chargerFilter)
            viewModel.filterResultEvent.value = OneShotEvent(FilterChange(true, holder.d(), chargerFilter))
            return
        }

        // To check if a group has at least one row checked or not?
        val filterList = when (chargerFilter) {
            1 -> viewModel.mainMapDelegate.listPois
            2 -> viewModel.mainMapDelegate.filterPois
            3 -> viewModel.mainMapDelegate.mapPois
            else -> null
        }?.chargerFilterList?.value
        // A missing list counts as zero checked rows, which skips the last-row guard below.
        val count = filterList?.count { it.filterCheckFlag.value == true } ?: 0
        // If there is only one row is checked in a group and user update this item as unchecked then at least one row should always be checked
        if (count == 1 && !newState) return

        // The flag changes before the event is posted, so listeners see the new state.
        flag.value = newState
        viewModel.filterResultEvent.value = OneShotEvent(FilterChange(newState, holder.d(), chargerFilter))
    }
}
