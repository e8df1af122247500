/*
 * Custom FrameLayout that shows three filter categories (speed, station and type), each as a
 * wrapping Flexbox list of ChargerFilterItem entries fed from the view model's main map delegate.
 * bindViewModel wires the three adapters to their LiveData lists, observes the view model's three
 * filter events, and attaches a select-all block to each category title. Each event and title path
 * ends in bindFilterStates. That call recomputes the overall flag and each category's
 * isCategoryAll from the items' check flags, so those flags are derived, not set directly.
 */
package hmns.global.ui.pages.main.map.chargestationfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import chargestation.filter.ChargerFilterItem
import chargestation.filter.ChargerFilterObserverLambda
import chargestation.filter.ChargerStationFilterViewModel
import chargestation.filter.FilterType
import com.bumptech.glide.Q
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.binding.AbstractPanelBinding
import app.base.OneShotObserver
import filterlist.ChargerFilterAdapter

/**
 * 필터링 메뉴 View
 */
class PeldeZaChargeStationFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the panel becomes this frame's child as soon as the view is
     * constructed.
     */
    private val binding: AbstractPanelBinding =
        AbstractPanelBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_STYLE = 0

        // These getters read the current LiveData value, which may be null; setItemsChecked then
        // does nothing, and isCategoryAllSelected returns true.
        fun getSpeedList(viewModel: ChargerStationFilterViewModel) =
            viewModel.mainMapDelegate.speedFilter().chargerFilterList.value

        fun getTypeList(viewModel: ChargerStationFilterViewModel) =
            viewModel.mainMapDelegate.typeFilter().chargerFilterList.value

        fun getStationList(viewModel: ChargerStationFilterViewModel) =
            viewModel.mainMapDelegate.stationFilter().chargerFilterList.value

        // Sets the given value on every item's filterCheckFlag; a null list leaves everything
        // unchanged.
        fun setItemsChecked(
            view: PeldeZaChargeStationFilterView,
            list: List<ChargerFilterItem>?,
            checked: Boolean
        ) {
            list?.forEach { item ->
                item.filterCheckFlag.value = checked
            }
        }

        // Recomputes the derived flags: chargerFilterAll is copied from filterAll, not computed
        // from the categories, and each category's isCategoryAll comes from isCategoryAllSelected.
        fun bindFilterStates(viewModel: ChargerStationFilterViewModel) {
            viewModel.mainMapDelegate.apply {
                chargerFilterAll().value = filterAll().value
                typeFilter().run {
                    isCategoryAll.value = isCategoryAllSelected(viewModel, 1)
                }
                stationFilter().run {
                    isCategoryAll.value = isCategoryAllSelected(viewModel, 2)
                }
                speedFilter().run {
                    isCategoryAll.value = isCategoryAllSelected(viewModel, 3)
                }
            }
        }

        // 1: type, 2: station, 3: speed; true when no item of the category is unchecked
        fun isCategoryAllSelected(viewModel: ChargerStationFilterViewModel, filterCategory: Int): Boolean = when (filterCategory) {
            1 -> {
                // return false inside forEach is a non-local return from isCategoryAllSelected, so
                // the scan stops at the first false flag. A null or true flag counts as selected,
                // and a null or empty list gives true. Example: flags [true, null, false] give
                // false at the third item, while [true, null] give true.
                getTypeList(viewModel)?.forEach { item ->
                    if (item.filterCheckFlag.value == false) return false
                }
                true
            }

            2 -> {
                getStationList(viewModel)?.forEach { item ->
                    if (item.filterCheckFlag.value == false) return false
                }
                true
            }

            3 -> {
                getSpeedList(viewModel)?.forEach { item ->
                    if (item.filterCheckFlag.value == false) return false
                }
                true
            }

            else -> false
        }
    }


    fun bindViewModel(
        lifecycleOwner: LifecycleOwner,
        viewModel: ChargerStationFilterViewModel,
        onEvent: () -> Unit
    ) {

        binding.run {
            this.lifecycleOwner = lifecycleOwner
            // setModel binds the view model to the panel layout before the lists are wired.
            setModel(viewModel)

            firstBlock.speedRecyclerView.run {
                // Each list gets its own adapter over the same view model; ROW with WRAP lays
                // items left to right and wraps them onto new lines.
                adapter = ChargerFilterAdapter(lifecycleOwner, viewModel)
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }

                // The observer reads the RecyclerView's adapter when a value arrives and uses a
                // safe cast, so a list arriving while another adapter type is set is dropped, not
                // cast into a crash.
                viewModel.mainMapDelegate.speedFilter()
                    .chargerFilterList.observe(lifecycleOwner) { c ->
                        (adapter as? ChargerFilterAdapter)?.submitList(c)
                    }
            }

            thirdBlock.typeRecyclerView.run {
                adapter = ChargerFilterAdapter(lifecycleOwner, viewModel)
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }

                viewModel.mainMapDelegate.typeFilter()
                    .chargerFilterList.observe(lifecycleOwner) { t ->
                        (adapter as? ChargerFilterAdapter)?.submitList(t)
                    }
            }

            // The station list sits in secondBlock and the type list in thirdBlock, so layout
            // order is speed, station, type.
            secondBlock.stationRecyclerView.run {
                adapter = ChargerFilterAdapter(lifecycleOwner, viewModel)
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
                viewModel.mainMapDelegate.stationFilter()
                    .chargerFilterList.observe(lifecycleOwner) { s ->
                        (adapter as? ChargerFilterAdapter)?.submitList(s)
                    }

            }

            viewModel.run {
                // filterEvent only recomputes the flags. The two events below first run
                // ChargerFilterObserverLambda with argument 1 or 2 and then recompute, so the
                // flags reflect whatever that lambda changed.
                filterEvent.observe(lifecycleOwner) {
                    bindFilterStates(viewModel)
                }
                filterResultEvent.observe(lifecycleOwner, OneShotObserver { change ->
                    ChargerFilterObserverLambda(this@PeldeZaChargeStationFilterView, viewModel, 1).invoke(change)
                    bindFilterStates(viewModel)
                })
                filterTapEvent.observe(lifecycleOwner, OneShotObserver { group ->
                    ChargerFilterObserverLambda(this@PeldeZaChargeStationFilterView, viewModel, 2).invoke(group)
                    bindFilterStates(viewModel)
                })
            }

            // Each title's block calls onClickFilterTitle with its category, marks every item of
            // that category checked, and then recomputes. As a result, that category's
            // isCategoryAll reads true for the current list.
            Q(firstBlock.chargingSpeedAllTextView) {
                viewModel.onClickFilterTitle(FilterType.SPEED)
                setItemsChecked(
                    this@PeldeZaChargeStationFilterView,
                    getSpeedList(viewModel),
                    true
                )
                bindFilterStates(viewModel)
            }
            Q(thirdBlock.chargingTypeAllTextView) {
                viewModel.onClickFilterTitle(FilterType.TYPE)
                setItemsChecked(this@PeldeZaChargeStationFilterView, getTypeList(viewModel), true)
                bindFilterStates(viewModel)
            }
            Q(secondBlock.chargingStationAllTextView) {
                viewModel.onClickFilterTitle(FilterType.STATION)
                setItemsChecked(
                    this@PeldeZaChargeStationFilterView,
                    getStationList(viewModel),
                    true
                )
                bindFilterStates(viewModel)
            }
        }
    }

    /** The filter states of [viewModel] shown in this view (see the companion's bindFilterStates). */
    fun bindFilterStates(viewModel: ChargerStationFilterViewModel) = Companion.bindFilterStates(viewModel)

    /** Shows the filter states of [viewModel] again after the results were re-sorted. */
    fun applyFilter(viewModel: ChargerStationFilterViewModel) = Companion.bindFilterStates(viewModel)
}
