/*
 * Rebuilds a flat list of calendar items from the sectioned edit list and saves it through the
 * settings store on every submit. When the view is created, the fragment fetches that store and
 * asks for calendar permission. The store is a lateinit set in onViewCreated, so a submitItems
 * call before then throws.
 */
package hmns.global.mobile.pages.main.home.calendar

import android.os.Bundle
import android.view.View
import alerts.ActionLambda
import app.calendar.CalendarItem
import app.calendar.edit.CalendarSectionItem
import app.calendar2.CalendarSettingsStore
import app.charge.AppHelper
import app.charge.PermissionType
import com.bumptech.glide.d_2
import hmns.global.ui.pages.main.home.edit.calendar.UxMainHomeCalendarEditFragment

class MainHomeCalendarEditFragment : UxMainHomeCalendarEditFragment() {
    lateinit var calendarDataUtil: CalendarSettingsStore
    val calendarItems = mutableListOf<CalendarItem>()

    override fun submitItems(list: List<*>) {
        // Cleared first so that each submit replaces the previous selection instead of adding to
        // it.
        calendarItems.clear()
        // Every entry must be a CalendarSectionItem or the cast throws, and a section whose
        // calendarItems is null adds nothing. Sections of 2 and 3 items give 5 saved items.
        list.map { sectionItem ->
            (sectionItem as CalendarSectionItem).calendarItems?.map { item ->
                calendarItems.add(
                    CalendarItem(
                        item.calendarId,
                        item.groupId,
                        item.title,
                        item.accountType,
                        item.group,
                        item.isChecked
                    )
                )
            }
        }

        calendarDataUtil.saveCalendarSettings(calendarItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        calendarDataUtil = CalendarSettingsStore.getInstance(d_2.t(this))
        AppHelper.requestPermissions(
            this,
            arrayOf(PermissionType.Calendar),
            ActionLambda(18, this)
        )
    }
}
