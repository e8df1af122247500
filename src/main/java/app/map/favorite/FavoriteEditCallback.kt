/*
 * Sends one fragment event to a handler picked by caseIndex. Case 0 takes a new item list, passes
 * it to the adapter and flags whether any item has a place; 1 saves, 2 deletes, and any other
 * index treats the event as a clicked item.
 */
package app.map.favorite

import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchNewFavoriteEditFragment

class FavoriteEditCallback(val fragment: PeldeZaSearchNewFavoriteEditFragment, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when(caseIndex) {
            0 -> {
                val items = event as List<FavoriteEditItem>?
                fragment.recyclerViewAdapter.w(items)
                val hasSelection = fragment.viewModel.hasSelection
                hasSelection.j(items!!.any { it.searchPoiItem != null })
            }
            1 -> {
                fragment.onSaveClicked()
            }
            2 ->  {
                fragment.onDeleteClicked()
            }
            else -> {
                fragment.onItemClicked(event as FavoriteEditItem)
            }
        }
    }
}
