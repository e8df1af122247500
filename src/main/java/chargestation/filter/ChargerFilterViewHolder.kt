package chargestation.filter

import app.map.viewmodel.MultiTypeListAdapter
import android.view.View
import androidx.lifecycle.t_2
import app.base.BindingViewHolder2
import app.ui.binding.TextBinding

/**
 * ViewHolder implementation for charger filters in the map view.
 * Implements data binding for a single RecyclerView item representing a charger filter option.
 */
class ChargerFilterViewHolder(private val mainMapDelegate: MultiTypeListAdapter,
                              private val binding: TextBinding,
                              rootView: View,
                              lifecycleOwner: t_2,
                              viewModel: ChargerStationFilterViewModel
) : BindingViewHolder2(rootView) {

    init {
        // Runs once per holder, not on every bind.
        binding.a0(lifecycleOwner)
    }

    /**
     * Binds the given item, which is expected to be a [ChargerFilterItem].
     * @param item The charger filter item to bind
     */
    override fun bind(item: Any?) {
        // Throws for null or for any item that is not a ChargerFilterItem.
        bindItem(item as ChargerFilterItem)
    }

    /**
     * Core binding function that sets up the ViewHolder's data bindings and behavior.
     * This handles:
     * 1. Setting the status binding with the filter item
     * 2. Setting the detail binding with the group's all-check flag
     * 3. Setting up the click listener for filter selection
     *
     * @param item The data item containing filter information
     */
    fun bindItem(item: ChargerFilterItem) {
        // Bind the filter item
        binding.setStatusItem(item)

        // Create and bind the detail item holding the group's all-check flag
        val chargerStationFilterViewModel = mainMapDelegate.viewModel as ChargerStationFilterViewModel
        // Looked up on every bind from the row's own category, so a recycled holder shows its new
        // group's flag.
        val selectLiveData = MultiTypeListAdapter.selectLiveData(mainMapDelegate, chargerStationFilterViewModel, item.chargerFilter)
        val filterItem = AllCheckFlag(selectLiveData)
        // The click listener below is rebuilt on every bind so it holds the current item, not one
        // from before recycling.
        binding.setDetailItem(filterItem)

        // Handle taps on the item
        binding.h.setOnClickListener(FilterItemClickListener(item, mainMapDelegate, this))
    }
}
