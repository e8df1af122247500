/*
 * The delete popup set up by type 1 binds its confirm button to a new type 0 instance over the
 * same fragment and adapter. Confirming therefore submits whatever rows are checked at that
 * moment, while the type 2 form keeps the delete button and select-all in step with row changes.
 */
package app.map.favorite

import android.content.DialogInterface
import android.view.View
import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment

/**
 * Type 0 submits the checked items, type 1 configures the delete popup,
 * type 2 applies a (checked, position) change from the list.
 */
class SearchEditLambda(
    private val fragment: PeldeZaSearchEditFragment,
    private val adapter: MapSearchEditAdapter,
    private val type: Int) :
    (Any?) -> Unit {

    /**
     * The two-argument form takes the adapter first and always yields type 2.
     */
    constructor(adapter: MapSearchEditAdapter, fragment: PeldeZaSearchEditFragment) : this(fragment, adapter, 2)

    override fun invoke(value: Any?) {
        // The search edit adapter's rows are edit items (its list is typed Any).
        @Suppress("UNCHECKED_CAST")
        val rows = adapter.currentList as List<SearchEditItem>
        when (type) {
            0 -> {
                value as DialogInterface
                val selectedItems = rows.filterTo(ArrayList()) { it.isChecked }
                fragment.submitItems(selectedItems)
            }
            1 -> {
                value as AlertDialogHelper
                value.setMessage(R.string.popup_delete_description)
                value.setPositiveButton(R.string.confirm, SearchEditLambda(fragment, adapter, 0))
                value.setNeutralButton(R.string.cancel, PopupButtonAction.DISMISS_LISTENER)
            }
            else -> {
                value as Pair<*, *>
                val position = (value.second as Number).toInt()
                // A negative position skips the row update but still refreshes the controls.
                if (position >= 0) {
                    val checked = value.first as Boolean

                    rows[position].isChecked = checked
                }

                val totalCount = rows.size
                val checkedCount = rows.count { it.isChecked }

                // Example: three rows with two checked show the delete button and leave select-all
                // unchecked; an empty list checks select-all, since 0 equals 0.
                fragment.binding.deleteButton.visibility = if (checkedCount > 0) View.VISIBLE else View.GONE
                fragment.binding.selectAllCheckbox.isChecked = checkedCount == totalCount
            }
        }
    }
}
