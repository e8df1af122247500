/*
 * Loads one month of trip logs for the vehicle registered to the current push device.
 * fetchMonthlyTrips reads the device, takes its registered vehicle id and requests that vehicle's
 * trips for the date's year and month, all in one Single chain.
 */
package app.viewmodel6

import android.app.Application
import app.AppUtils
import app.push.PushRegistrar
import hmns.global.mobile.repositories.VehicleRepository
import io.reactivex.rxjava3.core.Single
import java.util.Date

class TripMonthlyViewModel(application: Application) : BaseViewModel(application) {
    private val tripRepository = VehicleRepository(providers)
    val monthlyRepository = PushRegistrar(providers)

    /** The trip repository, as the trip detail steps read it (its API, error handler and device). */
    val repository: VehicleRepository get() = tripRepository

    fun fetchMonthlyTrips(date: Date): Single<hmns.global.server.model.trip.MonthlyTrip> {
        AppUtils.logDebug("fetchTripMonthly : $date")
        // A device without a registered vehicle id gives an empty string, and a device of another
        // type makes the cast throw, which fails the Single.
        return monthlyRepository.observeDevice().map { device ->
            (device as app.vehicle.model.PushDevice2).registeredVehicleId ?: ""
        }.flatMap { vin ->
            tripRepository.fetchTripLogs(vin, date.getYear() + 1900, date.getMonth() + 1).map { trips -> trips as hmns.global.server.model.trip.MonthlyTrip }
        }
    }
}
