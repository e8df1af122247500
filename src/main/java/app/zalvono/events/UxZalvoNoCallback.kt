package app.zalvono.events

import android.view.View
import android.widget.Toast
import app.text.DateTimeFormats
import hmns.global.ui.pages.zalvono.UxZalvoNoFragment
import java.util.Date

/**
 * Handlers of the dash cam record list, one per [tag]: the rows (7), the date panel (8), the
 * selected date (2), visibility of the panel (4), selection mode (5), and the one-shot events of
 * the list (0, 1, 6, 9 to 13).
 */
class UxZalvoNoCallback(val fragment: UxZalvoNoFragment, val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (tag) {
            // Download of a row: the record opens.
            0 -> (value as? CamEvent)?.let { fragment.openRecord(it) }
            1 -> fragment.setupToolbar()
            2 -> {
                val date = value as Date?
                val subtitle = fragment.binding.subtitleView
                subtitle.text = if (date == null) {
                    subtitle.context.getText(hmns.global.mobile.R.string.list_date_any)
                } else {
                    DateTimeFormats.formatDate(null, date)
                }
                fragment.refreshList()
            }
            4 -> fragment.binding.panelLayout.visibility = if (value == true) View.VISIBLE else View.GONE
            5 -> {
                if (value != true) {
                    fragment.onSelectionCleared()
                }
                UxZalvoNoFragment.updateEmptyIcon(fragment)
            }
            6 -> fragment.refreshList()
            7 -> {
                val rows = (value as List<*>?).orEmpty().filterIsInstance<CamEvent>().toMutableList()
                fragment.adapter?.submitList(fragment.buildSelection(rows))
                UxZalvoNoFragment.updateEmptyIcon(fragment)
            }
            // The date panel reloads the list of the selected date.
            8 -> fragment.refreshList()
            9 -> (value as? CamEvent)?.let { fragment.selectRecord(it) }
            10 -> (value as? CamEvent)?.let { fragment.openRecord(it) }
            11 -> when (value) {
                is Int -> Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_SHORT).show()
                is CharSequence -> Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_SHORT).show()
            }
            // The selected rows are deleted, then the list is read again.
            12 -> {
                val rows = ArrayList((value as List<*>?).orEmpty().filterIsInstance<CamEvent>())
                fragment.onSelectionChanged(rows) { fragment.refreshList() }
            }
            13 -> fragment.activity?.onBackPressed()
        }
    }
}
