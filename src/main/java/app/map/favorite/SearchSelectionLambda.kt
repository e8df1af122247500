/*
 * Serves the recent-item edit list, reading the adapter's current rows on every call. On deletion
 * it maps each checked row back to its index in the current deleteLiveData lists, grouped by kind.
 * It then hands that map to the fragment and resets the edit controls. A row change refreshes the
 * confirm button and select-all from the checked count.
 */
package app.map.favorite

import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment

/**
 * Type 0 removes the checked recent items, any other type applies a
 * (checked, position) change from the list.
 */
class SearchSelectionLambda(
    private val adapter: FavoriteAdapter,
    private val fragment: PeldeZaSearchEditFragment,
    private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The search edit list holds recent-edit rows (the adapter's list is typed Any).
        @Suppress("UNCHECKED_CAST")
        val rows = adapter.currentList as List<SearchNaviSyncRecentEditItem>
        when (type) {
            0 -> {
                value as Unit
                // Header rows carry a null recentItem, so only real entries are collected.
                val selectedItems = rows
                    .filter { it.isChecked && it.recentItem != null }
                val selectedByType = HashMap<FavoriteType, ArrayList<Int>>()

                selectedItems.forEach { selectedItem ->
                    selectedItem.isChecked = false

                    when (selectedItem.recentItem?.naviSyncListType) {
                        FavoriteType.Favorite, FavoriteType.RecentFavorite -> {
                            // indexOf searches the unfiltered source list, so the index is a
                            // position there and not in the displayed rows. A missing entry or no
                            // current value gives -1 and is skipped.
                            val item = fragment.viewModel.deleteLiveData.value?.recentFavoriteList?.indexOf(selectedItem.recentItem) ?: -1
                            if (selectedItem.recentItem != null && item > -1) {
                                // Recent and non-recent kinds share one key. Example: a checked
                                // favorite at index 2 and searches at 0 and 3 give {Favorite: [2],
                                // Search: [0, 3]}.
                                selectedByType.getOrPut(FavoriteType.Favorite) { ArrayList() }
                                    .add(item)
                            }
                        }
                        FavoriteType.Destination, FavoriteType.RecentDestination -> {
                            val item = fragment.viewModel.deleteLiveData.value?.recentDestinationList?.indexOf(selectedItem.recentItem) ?: -1
                            if (selectedItem.recentItem != null && item > -1) {
                                selectedByType.getOrPut(FavoriteType.Destination) { ArrayList() }
                                    .add(item)
                            }
                        }
                        FavoriteType.Search, FavoriteType.RecentSearch -> {
                            val item = fragment.viewModel.deleteLiveData.value?.recentSearchList?.indexOf(selectedItem.recentItem) ?: -1
                            if (selectedItem.recentItem != null && item > -1) {
                                selectedByType.getOrPut(FavoriteType.Search) { ArrayList() }
                                    .add(item)
                            }
                        }
                        else -> return@forEach
                    }
                }

                // The map can be empty when nothing matched, and it is still passed on.
                fragment.applyFilters(selectedByType)
                fragment.onSearchCleared()
                fragment.binding.selectAllCheckbox.isChecked = false
                fragment.binding.deleteConfirmButton.isEnabled = false
                fragment.binding.doneButton.isEnabled = true
                fragment.hasChanges = true
            }
            else -> {
                value as Pair<*, *>
                val position = (value.second as Number).toInt()
                if (position >= 0) {
                    val checked = value.first as Boolean
                    rows[position].isChecked = checked
                }

                val items = ArrayList<SearchNaviSyncRecentEditItem>()
                for (item in rows) {
                    if (!item.isSection) {
                        items.add(item)
                    }
                }
                // Only non-section rows count toward the total, while the checked count covers
                // every row. Example: two headers, four entries and four checked give a checked
                // select-all and an enabled confirm button.
                val totalCount = items.size
                val checkedCount = rows.count { it.isChecked }
                fragment.binding.deleteConfirmButton.isEnabled = checkedCount > 0
                fragment.binding.selectAllCheckbox.isChecked = checkedCount == totalCount
            }
        }
    }
}
