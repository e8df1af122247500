/*
 * Hosts the search result screen: a pager with one tab per SortLocation value, a filter bar, and
 * observers on the activity-level MapSearchViewModel that forward events to abstract hooks a
 * subclass implements. onCreate fetches the view model, onCreateView binds it into the layout, and
 * onViewCreated wires the pager, the filter and every observer, so the three must run in that
 * order. The view model's searchResults drive loadingState through updateEmptyState. The map
 * delegate events carry a SearchPoiItem, an Int or a list to the matching hook.
 */
package hmns.global.ui.pages.main.map.searchresult

import app.explore.MapSearchViewModel
import app.explore.SearchResultPagerAdapter
import app.explore.SearchResultCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.OneShotObserver
import app.ui.binding.ChargeStationFilterBinding
import chargestation.filter.ChargerStationFilterViewModel
import hmns.global.ui.common.UxBaseFragment
import app.main2.FavoriteType
import app.mainmap.SearchPoiItem
import app.text.ViewModelDelegates
import viewmodels.ViewModelLazies

abstract class PeldeZaSearchResultFragment : UxBaseFragment() {

    lateinit var binding: ChargeStationFilterBinding
    lateinit var peldeZaSearchResultViewModel: MapSearchViewModel

    val filterViewModel: ChargerStationFilterViewModel by ViewModelLazies.chargerStationFilter(this)

    /**
     * Sets loadingState from the current results: true when searchResults holds at least one item,
     * false when it is null or empty. It runs once on view creation and again on each
     * searchResults change or results-updated event.
     */
    fun updateEmptyState() {
        val isEmpty = peldeZaSearchResultViewModel.searchResults.value.isNullOrEmpty()
        peldeZaSearchResultViewModel.loadingState.value = !isEmpty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken at the activity level, so the value outlives this fragment. It must be set here
        // because onCreateView binds it into the layout.
        peldeZaSearchResultViewModel = ViewModelDelegates.activityViewModel(this, requireActivity()).value as MapSearchViewModel
    }


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChargeStationFilterBinding.inflate(inflater).apply {
            viewModel = peldeZaSearchResultViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns without wiring anything if onCreateView never assigned binding.
        if (!::binding.isInitialized) {
            return
        }

        updateEmptyState()

        val tabs = SortLocation.values().toCollection(ArrayList())
        val pagerAdapter = SearchResultPagerAdapter(this, tabs)

        binding.pager.apply {
            adapter = pagerAdapter
            // Keeps every other tab alive off screen. With three tabs the limit is 2, so no page
            // is recreated when switching.
            offscreenPageLimit = tabs.size - 1
            // Swiping is off, so pages change only from code.
            isUserInputEnabled = false
        }

        peldeZaSearchResultViewModel.searchResults.observe(viewLifecycleOwner) {
            updateEmptyState()
        }
        // Each event on these streams must carry the type its cast names (SearchPoiItem here, Int
        // for markerEvents, a list for pageEvents), or the cast throws ClassCastException.
        peldeZaSearchResultViewModel.mapDelegate.favoriteChangedEvent().observe(viewLifecycleOwner, OneShotObserver {
            onItemFavoriteChanged(it as SearchPoiItem)
        })
        peldeZaSearchResultViewModel.mapDelegate.resultsUpdatedEvent().observe(viewLifecycleOwner, OneShotObserver {
            updateEmptyState()
        })
        peldeZaSearchResultViewModel.filterResults.observe(viewLifecycleOwner) {
            onShowItemA(it)
        }
        peldeZaSearchResultViewModel.mapDelegate.refreshEvent().observe(viewLifecycleOwner, OneShotObserver {
            onRefresh()
        })
        peldeZaSearchResultViewModel.markerEvents.observe(viewLifecycleOwner, OneShotObserver {
            onTabSelected(it as Int)
        })
        peldeZaSearchResultViewModel.mapDelegate.emptyStateClickEvent().observe(viewLifecycleOwner, OneShotObserver {
            onEmptyStateClicked()
        })

        peldeZaSearchResultViewModel.mapDelegate.loadMoreEvent().observe(viewLifecycleOwner, OneShotObserver {
            onLoadMore()
        })

        // Raised above the pager so the filter bar draws over it. onRefresh is handed to
        // bindViewModel as its callback.
        binding.filterView.apply {
            bringToFront()
            bindViewModel(viewLifecycleOwner, filterViewModel) { onRefresh() }
        }
        peldeZaSearchResultViewModel.mapDelegate.itemSelectEvent().observe(viewLifecycleOwner, OneShotObserver {
            onItemSelected(it as SearchPoiItem)
        })

        peldeZaSearchResultViewModel.filterLiveData.observe(viewLifecycleOwner) {
            // Filter values go to the callback object with tag 1 rather than to a hook on this
            // class.
            SearchResultCallback(this, 1).invoke(it)
        }
        peldeZaSearchResultViewModel.mapDelegate.showOnMapEvent().observe(viewLifecycleOwner, OneShotObserver {
            onItemMapShown(it as SearchPoiItem)
        })
        // The call event carries the POI itself, as on the search detail screen.
        peldeZaSearchResultViewModel.mapDelegate.callEvent().observe(viewLifecycleOwner, OneShotObserver {
            onItemCallClicked(it as SearchPoiItem)
        })

        peldeZaSearchResultViewModel.pageEvents.observe(viewLifecycleOwner, OneShotObserver {
            onItemsLoaded(it as List<SearchPoiItem>)
        })
    }

    abstract fun onItemCallClicked(item: SearchPoiItem)

    abstract fun onEmptyStateClicked()

    abstract fun onItemSelected(item: SearchPoiItem)

    abstract fun onTabSelected(action: Int)

    abstract fun createItemAdapter(item: SearchPoiItem): FavoriteType

    abstract fun onItemsLoaded(items: List<SearchPoiItem>)

    abstract fun onRefresh()

    abstract fun onLoadMore()

    abstract fun onItemMapShown(item: SearchPoiItem)

    abstract fun onItemDetailOpened(item: SearchPoiItem)

    abstract fun onItemFavoriteChanged(item: SearchPoiItem)

    abstract fun onShowItemA(item: SearchPoiItem)
}
