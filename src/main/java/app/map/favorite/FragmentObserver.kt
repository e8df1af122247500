/*
 * Reacts to LiveData changes for several map and settings screens, with kind fixing both how the
 * new value is read and which UI it updates. Kind 0 rebuilds the search edit list when the edit
 * mode flips. It swaps the adapter and re-registers that adapter's helper observers, and in edit
 * mode it creates a kind 1 instance that turns delete-list changes into sectioned rows. Kind 2
 * mirrors the chosen charge-finish timings onto checkboxes and a switch, while kind 3 and every
 * other kind fill favorite and registered-point adapters. The four nullable fields are written
 * only by kind 0, which keeps the last observers and divider it attached so the next flip can
 * detach them first.
 */
package app.map.favorite

import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.zalvono.callbacks.MessageFormatter
import app.evreza.LambdaDispatcher
import app.map.search.MapSearchAdapter
import app.map.viewmodel.MapActionCoroutine
import app.map.viewmodel.ObserverDispatcher
import app.map.search.MapSearchAdapter2
import app.mainmap.LoadState
import app.mainmap.SearchNaviSyncSectionItem
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncItem
import app.viewmodel4.ChargeNotificationTiming
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.material.switchmaterial.SwitchMaterial
import hmns.global.R
import hmns.global.ui.pages.chargefinishnotificationsetting.UxChargeFinishNotificationSettingFragment
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncFavoriteFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment

/**
 * The branch is chosen by kind, and owner and extra must match it. 0 takes a
 * PeldeZaSearchEditFragment and a RecyclerView. 1 takes that fragment and a FavoriteAdapter. 2 takes
 * a UxChargeFinishNotificationSettingFragment and a SwitchMaterial. 3 takes the sync favorite
 * fragment and a MapSearchAdapter. A wrong type throws ClassCastException.
 */
class FragmentObserver(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any,
) : Observer<Any?> {
    /**
     * Kind 1 observer attached to deleteLiveData in edit mode; kept so a later mode change can
     * remove it before attaching a new one.
     */
    private var deleteObserver: FragmentObserver? = null
    /**
     * Observer put on editModeLiveData by the non-edit branch, held for removal on the next mode
     * change.
     */
    private var editModeObserver: ObserverDispatcher? = null
    /**
     * Same role for the observer on searchListEventLiveData.
     */
    private var searchListEventObserver: ObserverDispatcher? = null
    /**
     * Divider added in non-edit mode; kept so the next non-edit pass removes it instead of
     * stacking a second decoration on the RecyclerView.
     */
    private var listDivider: DividerItemDecoration? = null

    override fun onChanged(value: Any?) {
        when (kind) {
0 -> {
                // Switches the search edit list between the recent-edit adapter and the search-edit adapter
                val isEditMode = value as Boolean
                val fragment = owner as PeldeZaSearchEditFragment
                val recyclerView = extra as RecyclerView

                // Detaching the previous pass's observers first keeps each LiveData from
                // collecting one more observer per mode change; removing an observer that is
                // already gone has no effect.
                deleteObserver?.let { fragment.viewModel.deleteLiveData.removeObserver(it) }
                editModeObserver?.let { fragment.viewModel.editModeLiveData.removeObserver(it) }
                searchListEventObserver?.let { fragment.viewModel.searchListEventLiveData.removeObserver(it) }

                if (isEditMode) {
                    val editAdapter = FavoriteAdapter(fragment.viewModel, fragment.viewLifecycleOwner)
                    recyclerView.adapter = editAdapter

                    // This nested kind 1 instance rebuilds the edit adapter's sectioned rows each
                    // time deleteLiveData emits, so the value there must be a
                    // SearchNaviSyncRecentEditList.
                    val editDeleteObserver = FragmentObserver(1, fragment, editAdapter)
                    deleteObserver = editDeleteObserver
                    fragment.viewModel.deleteLiveData.observe(fragment.viewLifecycleOwner,
                        editDeleteObserver)

                    // Type 0 removes the checked rows when destinationLiveData emits; the type 1
                    // instance below applies (checked, position) pairs posted to favoriteLiveData.
                    fragment.viewModel.destinationLiveData.observe(fragment.viewLifecycleOwner,
                        OneShotObserver(SearchSelectionLambda(editAdapter, fragment, 0)))

                    c_2.Q(fragment.binding.selectAllCheckbox, MapActionCoroutine(fragment, editAdapter, null, 2))

                    fragment.viewModel.favoriteLiveData.observe(fragment.viewLifecycleOwner,
                        OneShotObserver(SearchSelectionLambda(editAdapter, fragment, 1)))

                    fragment.viewModel.recentLiveData.observe(fragment.viewLifecycleOwner,
                        OneShotObserver(LambdaDispatcher(9, fragment)))

                } else {
                    val searchAdapter = MapSearchEditAdapter(fragment.viewModel, fragment.viewLifecycleOwner, 0)
                    recyclerView.adapter = searchAdapter

                    val animator = recyclerView.itemAnimator
                    if (animator is SimpleItemAnimator) {
                        // Turning off change animations lets a row whose checked state changes
                        // redraw in place rather than cross-fading.
                        animator.supportsChangeAnimations = false
                    }

                    val divider = DividerItemDecoration(
                        MessageFormatter.getDrawable(recyclerView, "getContext(...)", R.drawable.ic_support),
                        true,
                        e_2.t(fragment.requireActivity(), 24),
                        e_2.t(fragment.requireActivity(), 24)
                    )
                    listDivider?.let { recyclerView.removeItemDecoration(it) }
                    listDivider = divider
                    recyclerView.addItemDecoration(divider)

                    val searchEditModeObserver = ObserverDispatcher(1, searchAdapter)
                    editModeObserver = searchEditModeObserver
                    fragment.viewModel.editModeLiveData.observe(fragment.viewLifecycleOwner,
                        searchEditModeObserver)

                    // The delete button click goes to a SearchEditClickListener bound to this
                    // branch's adapter.
                    fragment.binding.deleteButton.setOnClickListener(SearchEditClickListener(1, fragment, searchAdapter))

                    c_2.Q(fragment.binding.selectAllCheckbox, MapActionCoroutine(fragment, searchAdapter, null, 3))

                    // The two-argument SearchEditLambda has type 2, so favoriteLiveData pairs
                    // update this adapter's checked rows and the delete and select-all controls.
                    fragment.viewModel.favoriteLiveData.observe(fragment.viewLifecycleOwner,
                        OneShotObserver(SearchEditLambda(searchAdapter, fragment)))

                    val listEventObserver = ObserverDispatcher(2, fragment)
                    searchListEventObserver = listEventObserver
                    fragment.viewModel.searchListEventLiveData.observe(fragment.viewLifecycleOwner,
                        listEventObserver)
                }
            }
1 -> {
                val recentList = value as SearchNaviSyncRecentEditList
                val fragment = owner as PeldeZaSearchEditFragment
                val adapter = extra as FavoriteAdapter

                // Each of the three source lists drops entries marked ChangeSource.Delete, and a
                // header row is added only when something remains, in the fixed order Frequent,
                // Destination, Search.
                val combinedList = mutableListOf<SearchNaviSyncRecentEditItem>()

                val favorites = recentList.recentFavoriteList.filter {
                    it.naviSyncEditType != ChangeSource.Delete
                }
                if (favorites.isNotEmpty()) {
                    combinedList.add(SearchNaviSyncRecentEditItem(
                        recentItem = null,
                        isSection = true,
                        isSubSection = false,
                        listType = LoadState.Frequent))
                    favorites.forEach { combinedList.add(SearchNaviSyncRecentEditItem(recentItem = it)) }
                }

                val previous = recentList.recentDestinationList.filter {
                    it.naviSyncEditType != ChangeSource.Delete
                }
                if (previous.isNotEmpty()) {
                    // isSubSection is true whenever an earlier header exists, so only the first
                    // header shown is top-level. Example: no favorites, two destinations and one
                    // search give Destination header (false), two rows, Search header (true), one
                    // row.
                    combinedList.add(SearchNaviSyncRecentEditItem(
                        recentItem = null,
                        isSection = true,
                        isSubSection = combinedList.any { it.isSection },
                        listType = LoadState.Destination))
                    previous.forEach { combinedList.add(SearchNaviSyncRecentEditItem(recentItem = it)) }
                }

                val recent = recentList.recentSearchList.filter {
                    it.naviSyncEditType != ChangeSource.Delete
                }
                if (recent.isNotEmpty()) {
                    combinedList.add(SearchNaviSyncRecentEditItem(
                        recentItem = null,
                        isSection = true,
                        isSubSection = combinedList.any { it.isSection },
                        listType = LoadState.Search))
                    recent.forEach { combinedList.add(SearchNaviSyncRecentEditItem(recentItem = it)) }
                }

                // The empty view shows only when all three filtered lists are empty, since a
                // header is never added without rows.
                fragment.binding.emptyView.visibility = if (combinedList.size == 0) View.VISIBLE else View.GONE

                // Header rows in this list carry a null recentItem.
                adapter.submitList(combinedList as List<Any>)
            }
2 -> {
                val toggleItems = value as List<*>?
                val fragment = owner as UxChargeFinishNotificationSettingFragment
                val toggleSwitch = extra as SwitchMaterial

                // Checkbox indices 0, 1 and 2 match the 10, 20 and 30 minute timings, so
                // checkBoxList needs at least three entries. Timings missing from a non-empty list
                // leave their boxes as they are.
                if (!toggleItems.isNullOrEmpty()) {
                    if (toggleItems.contains(ChargeNotificationTiming.Before10Min)) {
                        fragment.checkBoxList[0].isChecked = true
                    }
                    if (toggleItems.contains(ChargeNotificationTiming.Before20Min)) {
                        fragment.checkBoxList[1].isChecked = true
                    }
                    if (toggleItems.contains(ChargeNotificationTiming.Before30Min)) {
                        fragment.checkBoxList[2].isChecked = true
                    }
                    toggleSwitch.isChecked = true
                } else {
                    // A null or empty list clears the boxes through updateCheckBoxes(false) and
                    // turns the switch off.
                    fragment.updateCheckBoxes(false)
                    toggleSwitch.isChecked = false
                }
            }
3 -> {
                val syncItem = value as UxSearchNaviSyncItem?
                val fragment = owner as UxVehicleCarDataManagementNavigationSyncFavoriteFragment
                val adapter = extra as MapSearchAdapter

                // A null item leaves the adapter and title untouched.
                if (syncItem != null) {
                    val list = ArrayList<UxSearchNaviSyncFavoriteSectionItem>()
                    val favorites = syncItem.favoriteList

                    // The five slots are offered in fixed order: home, office, then favorites 1 to
                    // 3. addFavoriteItem decides whether each one joins the list.
                    UxVehicleCarDataManagementNavigationSyncFavoriteFragment.addFavoriteItem(list, favorites.favoriteHomeItem)
                    UxVehicleCarDataManagementNavigationSyncFavoriteFragment.addFavoriteItem(list, favorites.favoriteOfficeItem)
                    UxVehicleCarDataManagementNavigationSyncFavoriteFragment.addFavoriteItem(list, favorites.favorite1Item)
                    UxVehicleCarDataManagementNavigationSyncFavoriteFragment.addFavoriteItem(list, favorites.favorite2Item)
                    UxVehicleCarDataManagementNavigationSyncFavoriteFragment.addFavoriteItem(list, favorites.favorite3Item)

                    adapter.submitList(list as List<Any>)

                    // The set-favorite prompt shows only when no slot was added; otherwise the
                    // title is cleared.
                    fragment.binding.titleView.text =
                        if (list.isEmpty()) fragment.getString(R.string.set_favorite) else ""
                }
            }
else -> {
                // Any kind other than 0 to 3 lands here, and for it owner is the adapter and extra
                // the fragment, the reverse of the other kinds.
                val userSettings = value as UxSearchNaviSyncItem?
                val adapter = owner as MapSearchAdapter2
                val fragment = extra as UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment

                if (userSettings != null) {
                    val items = mutableListOf<SearchNaviSyncSectionItem>()
                    val favorites = userSettings.registerPointList
                    // Each registered point becomes its own section item, keeping the source
                    // order.
                    favorites.forEach { item ->
                        items.add(SearchNaviSyncSectionItem(
                            favoriteItemList = item))
                    }
                    adapter.submitList(items)
                    // The add-favorite prompt shows only for an empty list; a null value skips all
                    // of this and keeps the previous list.
                    fragment.binding.titleView.text =
                        if (items.isEmpty()) fragment.getString(R.string.add_favorite) else ""
                }
            }
}
    }
}
