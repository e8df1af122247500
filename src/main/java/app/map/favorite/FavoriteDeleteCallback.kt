/*
 * Serves as one Function1 for several actions of a favorite delete fragment, picked by tag:
 * submitting rows, syncing the any-selected flag and select-all box with the rows' checked states,
 * checking or unchecking every row, and handling a delete. Any tag outside 0 to 4 passes the
 * fragment and a tag 4 callback to h_2.H. Tag 4 fills the dialog it is given and wires its
 * positive button to a tag 3 callback, which hands the checked rows to the fragment.
 */
package app.map.favorite

import android.support.v4.media.session.h_2
import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchNewFavoriteDeleteFragment

// tag: 0 submit list, 1 refresh selection state, 2 select all, 3 delete confirmed, 4 build popup, else show popup
class FavoriteDeleteCallback(val fragment: PeldeZaSearchNewFavoriteDeleteFragment, val tag: Int) :
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?): Unit {
        return when(tag) {
            0 -> {
                // obj must be the full list of FavoriteEditItem rows; anything else throws
                // ClassCastException.
                fragment.recyclerViewAdapter.submitList(obj as List<FavoriteEditItem>)
                Unit
            }
            1 -> {
                val showDeleteAction = fragment.viewModel.anySelected
                val items = fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>
                // any becomes true once a single row is checked; on an empty list it stays false.
                var any = false
                for (element in items) {
                    if (element.isChecked) any = true
                }
                showDeleteAction.j(any)
                val binding = fragment.binding
                val items2 = fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>
                // all stays true until one row is unchecked, so on an empty list the select-all
                // box ends up checked.
                var all = true
                for (element in items2) {
                    if (!element.isChecked) all = false
                }
                binding.checkBox.setChecked(all)
                Unit
            }
            2 -> {
                // obj is the new select-all state, and every row is set to it.
                val it = obj as Boolean
                for (favorite in (fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>)) {
                    favorite.isChecked = it
                }
                val showDeleteAction = fragment.viewModel.anySelected
                val items = fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>
                var any = false
                for (element in items) {
                    if (element.isChecked) any = true
                }
                showDeleteAction.j(any)
                val adapter = fragment.recyclerViewAdapter
                // The rows were changed in place and no new list was submitted, so ListAdapter
                // finds no diff; without this notify the rows would keep showing their old check
                // state.
                adapter.notifyItemRangeChanged(0, adapter.currentList.size, null)
                Unit
            }
            3 -> {
                // In selection mode the checked rows are split: those of the five favorite types
                // go in one list, checked RegistPoint rows in the other, and checked rows of any
                // other type are in neither.
                if (fragment.isSelectionMode()) {
                    val selectedItems = fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>
                    val checkedItems = selectedItems.filterTo(ArrayList()) { it.isChecked }

                    val favoriteItems = checkedItems.filter {
                        it.naviSyncListType == FavoriteType.FavoriteHome
                                || it.naviSyncListType == FavoriteType.FavoriteOffice
                                || it.naviSyncListType == FavoriteType.Favorite1
                                || it.naviSyncListType == FavoriteType.Favorite2
                                || it.naviSyncListType == FavoriteType.Favorite3
                    }

                    val editItems = fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>

                    val filtered = editItems.filter {
                        it.naviSyncListType == FavoriteType.RegistPoint
                    }

                    val activityItem = filtered.filter {
                        it.isChecked
                    }

                    fragment.onSelectionChanged(ArrayList(favoriteItems), ArrayList(activityItem))

                } else {
                    val items = fragment.recyclerViewAdapter.currentList as List<FavoriteEditItem>
                    val selected = items.filter { it.isChecked }

                    // Outside selection mode each checked row must carry a searchPoiItem, or the
                    // !! throws.
                    val list = selected.map { it.searchPoiItem!! }

                    fragment.showDeleteList(ArrayList(list))
                }
                Unit
            }
            4 -> {
                val alertDialog = obj as AlertDialogHelper
                alertDialog.setMessage(R.string.string_delete_are_you_sure)
                // Deletion runs only through this tag 3 callback, that is, only after the user
                // confirms.
                alertDialog.setPositiveButton(R.string.string_delete, FavoriteDeleteCallback(fragment, 3))
                alertDialog.setNeutralButton(R.string.string_cancel, PopupButtonAction.CANCEL_LISTENER)
                Unit
            }
            else -> {
                h_2.H(fragment, FavoriteDeleteCallback(fragment, 4))
                Unit
            }
        }
    }
}
