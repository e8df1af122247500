/*
 * Runs the click action chosen by clickType for a row in one of several lists: favourite,
 * recent-search and calendar check boxes, a recent-search delete, an alert item, a calendar
 * section's toggle-all and a photo row's visibility. Both item and parent are cast to the types
 * each branch expects, so every clickType must be built with that pair. Most branches update row
 * state and then post a OneShotEvent through j on a view model stream.
 */
package app.map.favorite

import android.support.v4.media.session.h_2
import android.view.View
import android.widget.CheckBox
import app.base.OneShotEvent
import app.calendar.edit.CalendarItem
import app.calendar.edit.CalendarSectionBinder
import app.calendar3.UxTripDayNoLocation
import app.dashboard.adapter.MultiTypeViewHolder
import app.map.search.ItemViewHolder
import app.ui.binding.ImageListItemBinding
import app.ui.binding.TrackItemBinding
import alertservice.AlertItemViewHolder
import alertservice.AlertServiceItem
import hmns.global.R
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment
import kotlin.jvm.internal.Ref

class SearchEditClickListener(
    val clickType: Int,
    val item: Any?,
    val parent: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            // favorite delete item checkbox
            0 -> {
                item as FavoriteEditItem
                parent as ItemViewHolder

                // Copies the check box state as it stands after the click into the row model,
                // keeping the two in step.
                item.isChecked = (parent.binding as TrackItemBinding).checkBox.isChecked
                (parent.viewModel as FavoriteViewModel).deleteRequested.j(OneShotEvent(Unit))
            }

            // recent search delete
            1 -> {
                item as PeldeZaSearchEditFragment
                parent as MapSearchEditAdapter
                // The delete event is posted inside the lambda handed to h_2.H with the fragment,
                // not directly on click.
                h_2.H(item) {
                    item.viewModel.deleteRecentLiveData.j(OneShotEvent(Unit))
                }
            }

            // recent search checkbox
            2 -> {
                item as SearchEditItem
                parent as MapSearchEditButtonViewHolder

                item.isChecked = parent.binding.checkBox.isChecked
                // The event carries the new checked state paired with the holder's d() result.
                parent.viewModel.buttonLiveData.j(OneShotEvent(Pair(item.isChecked, parent.d())))
            }

            // alert service item
            3 -> {
                item as AlertItemViewHolder
                parent as AlertServiceItem

                item.onItemClicked(parent)
            }

            // calendar section: toggle all items
            4 -> {
                item as CalendarSectionBinder
                parent as Ref.BooleanRef

                // Every item is set to the inverse of parent.element, so true unchecks all and
                // false checks all. A null items list changes nothing, and parent.element itself
                // is left as it was.
                item.calendarSectionItem.items?.map {
                    it.isChecked = !parent.element
                }
                item.viewModel.listLiveData.j(OneShotEvent(Unit))
            }

            // calendar item checkbox
            5 -> {
                item as Ref.ObjectRef<*>
                parent as CalendarSectionBinder
                (item.element as CalendarItem?)?.let {
                    // v must be the clicked CheckBox, since its state after the click is read.
                    it.isChecked = (v as CheckBox).isChecked
                }
                parent.viewModel.checkLiveData.j(OneShotEvent(Unit))
            }

            // photo calendar item: toggle visibility
            else -> {
                item as MultiTypeViewHolder
                parent as UxTripDayNoLocation
                // true and false swap and null stays null. The icon below is picked from the value
                // read after the toggle, so null shows the off drawable.
                parent.isVisible.j(
                    when (parent.isVisible.d()) {
                        true -> false
                        false -> true
                        else -> null
                    }
                )
                (item.binding as ImageListItemBinding).thumbnail.setImageResource(
                    if (parent.isVisible.d() == true) R.drawable.map_button_drawer_page_on
                    else R.drawable.map_button_drawer_page_off
                )
            }
        }
    }
}
