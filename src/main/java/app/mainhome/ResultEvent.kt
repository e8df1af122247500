package app.mainhome

import android.app.Application
import android.content.Intent
import android.location.Location
import app.calendar.readCalendarEvents
import app.calendar.readCalendars
import app.calendar2.CalendarSettingsStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import hmns.global.mobile.pages.evservice.EvServiceActivity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.more.notification.NotificationActivity

/**
 * The home tab's follow-up actions, run once a check passed (online, a service enabled, a
 * permission granted, a location known). kind picks the action:
 * 0 calendar permission held (and online): the card's events are loaded (MainHomeCallback 10, or 11 when no
 *   calendar is chosen),
 * 1, 13 alert service on: the notifications screen opens,
 * 2, 9 calendar permission asked: the calendar is checked again,
 * 3 EV connection service on: the EV service screen opens,
 * 4 location known: the recent places are fetched,
 * 5 location known: the weather is fetched,
 * 6 location known: the nearby charging stations are fetched,
 * 7 location known: the final destination is fetched,
 * 8 control service on: the vehicle status is fetched for the climate card,
 * 10 location permission asked: the location check runs again,
 * 11 status popup's default action: vehicle status polling starts,
 * 12 status popup closed, 14 vehicle info service on: the vehicle status is fetched.
 * Called without a value (a check's callback) or with the location (a location callback).
 */
class ResultEvent(val fragment: MainHomeFragment, val kind: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            0 -> {
                // The calendars chosen on the calendar edit (KEY_CALENDAR_SETTING); before any choice, the phone's
                // calendars as the edit first lists them (its visible ones checked).
                val context = f.requireContext().applicationContext
                val events = Single.fromCallable {
                    val chosen = (CalendarSettingsStore.getInstance(context as Application).loadCalendarSettings()
                        ?.takeIf { it.isNotEmpty() } ?: readCalendars(context)).filter { it.checked }
                    if (chosen.isEmpty()) throw IllegalStateException("no_selected_category")
                    readCalendarEvents(context, chosen.map { it.calendarId })
                }
                f.compositeDisposable.a(
                    events.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        FunctionalConsumer(MainHomeCallback(f, 10), 30),
                        FunctionalConsumer(MainHomeCallback(f, 11), 31)
                    )
                )
            }
            1, 13 -> f.startActivity(Intent(f.requireContext(), NotificationActivity::class.java))
            2, 9 -> f.checkCalendarPermission()
            3 -> f.startActivity(Intent(f.requireContext(), EvServiceActivity::class.java))
            4 -> f.fetchRecentPois()
            5 -> f.fetchWeather()
            6 -> f.fetchEvChargeStations(value as? Location)
            7 -> f.fetchFinalDestination()
            8 -> f.fetchVehicleStatus(true)
            10 -> f.onSectionP()
            11 -> f.startVehicleStatusPolling(0L)
            12 -> f.fetchVehicleStatus(false)
            else -> f.fetchVehicleStatus(true)
        }
    }
}
