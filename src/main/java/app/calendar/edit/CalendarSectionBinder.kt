/*
 * Binds one calendar section: a header row with its title and a select-all toggle, then checkbox
 * rows for its items. The row count follows a global state ordinal. Clicks write straight into the
 * item objects that the view model's section list shares.
 */
package app.calendar.edit

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R
import state.StateOrdinals

class CalendarSectionBinder(
    val context: Context,
    val viewModel: CalendarEditViewModel,
    val calendarSectionItem: UxCalendarSectionItem
) {

    // One header row plus the rows shown for the section's state
    fun getItemCount(): Int {
        // Example: with ordinal 1 and three calendar items, rows is 3 and the count is 4. Ordinals
        // 0, 2 and 3 give a count of 2.
        val rows = when (StateOrdinals.ordinalOf(2)) {
            0 -> 1
            1 -> calendarSectionItem.calendarItems?.size ?: 0
            2, 3 -> 1
            else -> throw IllegalStateException("Invalid state")
        }
        return rows + 1
    }

    fun bindHeader(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as SectionViewHolder
        headerHolder.titleText.text = calendarSectionItem.headerTitle

        var allChecked = true
        calendarSectionItem.calendarItems?.forEach { if (!it.isCheck) allChecked = false }
        headerHolder.selectAllButton.apply {
            text = this@CalendarSectionBinder.context.getString(
                if (allChecked) R.string.deselect_all else R.string.select_all
            )
            setOnClickListener {
                val shouldSelect = !allChecked
                calendarSectionItem.calendarItems?.forEach { it.isCheck = shouldSelect }
                // Setting the same list again re-emits it, so observers rebind and the header
                // label flips.
                viewModel.sectionsLiveData.value = viewModel.sectionsLiveData.value
            }
        }
    }

    fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        val itemHolder = holder as CalendarItemViewHolder
        var calendarItem: UxCalendarItem? = calendarSectionItem.calendarItems?.get(i)
        itemHolder.checkBox.apply {
            text = calendarItem?.title
            isChecked = calendarItem?.isCheck ?: false
            setOnClickListener { calendarItem?.isCheck = itemHolder.checkBox.isChecked }
        }
    }
}
