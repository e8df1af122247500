/*
 * A mutable record of one calendar event: its ids, title, time, place, coordinates, all-day flag
 * and distance text.
 */
package app.main2

import java.util.Date

data class CalendarItem(var id: String, var eventId: String, var title: String, var time: Date, var location: String, var poiName: String, var latitude: Double, var longitude: Double, var allDay: Boolean, var distanceWithUnit: String)
