/*
 * One callback class for several fragment events, picked by pageIdx, with each branch casting
 * target to the shape that event supplies. The branches work on the edit adapter's current list.
 * They show the items not marked Delete, sync check marks and the select-all box, collect checked
 * indices for submission, append a picked SearchPoiItem, and refresh the selection UI.
 */
package app.map.favorite

import androidx.recyclerview.widget.e_2
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchFavoriteStationEditFragment
import app.mainmap.SearchPoiItem

class FragmentEditLambda(private val fragment: PeldeZaSearchFavoriteStationEditFragment, private val pageIdx: Int) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (pageIdx) {
            0 -> {
                fragment.apply {
                    val newList = (target as List<*>).filter { (it as SearchEditItem).naviSyncEditType != ItemAction.Delete }
                    this.viewModel.visibleItems.j(newList)
                    this.editRecyclerViewAdapter.w(newList)
                    // Capped at 50: with 49 items more can be added, with 50 none can.
                    this.viewModel.canAddMore.j(newList.size < 50)
                }
            }
            1 -> {
                fragment.apply {
                    val pair = target as Pair<*, *>
                    val position = (pair.second as Number).toInt()
                    // A negative position skips the item update, but the select-all box is still
                    // recomputed.
                    if (position >= 0) {
                        val currentSearchEditItem = (this.editRecyclerViewAdapter.e as e_2).f[position] as SearchEditItem
                        currentSearchEditItem.isChecked = pair.first as Boolean
                    }
                    // Checked only when the list is non-empty and no item is unchecked; an empty
                    // list leaves it unchecked.
                    this.binding.selectBox.isChecked = (this.editRecyclerViewAdapter.e as e_2).f.let { currentList ->
                        currentList.isNotEmpty() && currentList.none { !(it as SearchEditItem).isChecked }
                    }
                    this.updateSelectionUi(this.viewModel.selectionMode.d() as Boolean? ?: false)
                }
            }
            2 -> {
                (target as Number).toInt()
                fragment.onSearchCleared()
            }
            3 -> {
                target as Unit
                fragment.apply {
                    val selectedIndices = mutableListOf<Int>()
                    (this.editRecyclerViewAdapter.e as e_2).f.forEachIndexed { index, item ->
                        if ((item as SearchEditItem).isChecked) selectedIndices.add(index)
                    }
                    // Example: checks on rows 0 and 2 send [0, 2]. The FragmentCloseLambda type 1
                    // passed along clears the selection and selection mode when invoked.
                    submitItemsWithCallback(ArrayList(selectedIndices), FragmentCloseLambda(this, 1))
                }
            }
            4 -> {
                fragment.apply {
                    // Adds the new item to a copy and posts that copy to editItems; the adapter's
                    // list is not changed here.
                    val currentItems = (this.editRecyclerViewAdapter.e as e_2).f.toMutableList()
                    val newItem = SearchEditItem(target as SearchPoiItem)
                    currentItems.add(newItem)
                    this.viewModel.editItems.j(currentItems)
                }
            }
            5 -> {
                fragment.updateSelectionUi(target as Boolean)
            }
            else -> {
                target as Unit
                fragment.apply {
                    setAllSelected(false)
                    // Unlike page 1, there is no null fallback here: selectionMode must hold a
                    // value, or the Boolean cast throws.
                    this.updateSelectionUi(this.viewModel.selectionMode.d() as Boolean)
                }
            }
        }
    }
}
