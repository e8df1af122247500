package app.calendar

import android.content.Context
import android.provider.CalendarContract

/**
 * The device's calendars as the home calendar settings list them: id, position in the provider's
 * order, display name, account type, account name (the section label) and whether the calendar is
 * visible. Without the calendar permission, or with no calendar provider, the list is empty.
 */
fun readCalendars(context: Context): List<CalendarItem> {
    val items = ArrayList<CalendarItem>()
    val projection = arrayOf(
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.ACCOUNT_TYPE,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.VISIBLE
    )
    val cursor = try {
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)
    } catch (e: SecurityException) {
        null
    } ?: return items
    cursor.use {
        var position = 0
        while (it.moveToNext()) {
            items.add(
                CalendarItem(
                    it.getInt(0),
                    position++,
                    it.getString(1),
                    it.getString(2),
                    it.getString(3),
                    it.getInt(4) != 0
                )
            )
        }
    }
    return items
}
