package app.calendar

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar
import java.util.Date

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

/**
 * The home calendar card's events: the phone's events of the calendars [calendarIds] that are still to come or
 * under way today (the provider's instances from now to the day's end, so a repeating event counts each time), by
 * start time. Without the calendar permission, or with no calendar provider, the list is empty.
 */
fun readCalendarEvents(context: Context, calendarIds: List<Int>): List<app.main2.CalendarItem> {
    val items = ArrayList<app.main2.CalendarItem>()
    val now = System.currentTimeMillis()
    val dayEnd = Calendar.getInstance().apply {
        timeInMillis = now
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis
    val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
        .also { ContentUris.appendId(it, now); ContentUris.appendId(it, dayEnd) }.build()
    val projection = arrayOf(
        CalendarContract.Instances._ID,
        CalendarContract.Instances.EVENT_ID,
        CalendarContract.Instances.TITLE,
        CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.EVENT_LOCATION,
        CalendarContract.Instances.ALL_DAY
    )
    val selection = CalendarContract.Instances.CALENDAR_ID + " IN (" + calendarIds.joinToString(",") { "?" } + ")"
    val cursor = try {
        context.contentResolver.query(uri, projection, selection, calendarIds.map { it.toString() }.toTypedArray(),
            CalendarContract.Instances.BEGIN + " ASC")
    } catch (e: SecurityException) {
        null
    } ?: return items
    cursor.use {
        while (it.moveToNext()) {
            items.add(
                app.main2.CalendarItem(
                    it.getLong(0).toString(),
                    it.getLong(1).toString(),
                    it.getString(2) ?: "",
                    Date(it.getLong(3)),
                    it.getString(4) ?: "",
                    "",
                    0.0,
                    0.0,
                    it.getInt(5) != 0,
                    ""
                )
            )
        }
    }
    return items
}
