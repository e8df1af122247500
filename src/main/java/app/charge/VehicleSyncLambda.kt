package app.charge

import app.callbacks.MultiTaskRunnable
import app.ev.viewmodel.KindLambda
import app.viewmodel6.VehicleViewModel2
import io.reactivex.rxjava3.core.Completable

/**
 * Merged callbacks; [kind] selects the work, [first], [second] and [third] are the values the
 * caller captured. Kind 15 (the nickname saved on the server) stores the new nickname ([third]) of
 * the vehicle ([second]) in the phone's UserVehicle and Vehicle rows of [first]'s repository. Kind 12
 * gives, for the vehicle id it is handed, the trips of the day [second] (a Date) with their places from the
 * trip API of [first] (a TripMonthlyViewModel): the day's summary (the payload's first day), each trip's start
 * and end time read from the server's times and its places named by the platform geocoder of [third] (a
 * Context), when it finds one. Kind 9 hands the
 * charging stations of the map's station search on with their chargers' status. Kind 17 takes the control token of the app
 * settings' verified PIN and stores the PIN with the biometric setting on (DashboardViewModel 17: [first] the settings
 * screen, [second] the PIN, [third] its progress dialog). No other kind (10, 11) has its work written yet: each is a step of an
 * Rx chain whose result its caller does not tell, so each does nothing.
 */
class VehicleSyncLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : KindLambda<Unit>() {

    override fun run(value: Any?): Any? = when (kind) {
        15 -> Completable.fromAction(MultiTaskRunnable(3, (first as VehicleViewModel2).vehicleRepository, second, third))
        12 -> {
            val repository = (first as app.viewmodel6.TripMonthlyViewModel).repository
            val body = HashMap<String, Any>()
            body["tripPeriodType"] = 1
            body["setTripDay"] = java.text.SimpleDateFormat("yyyyMMdd", locale.LocaleConfig.locale).format(second as java.util.Date)
            val day = repository.tripApi.getTripDaily(value as String, body).map { payload ->
                val data = payload.data ?: throw IllegalStateException("The response carries no data.")
                val trips = data.dayTripList?.firstOrNull() ?: throw NoSuchElementException("No trips on the day.")
                trips.tripList?.forEach { trip ->
                    trip.startDate = com.bumptech.glide.e_2.b0(trip.tripStartTime, "yyyyMMddHHmmss")
                    trip.endDate = com.bumptech.glide.e_2.b0(trip.tripEndTime, "yyyyMMddHHmmss")
                    trip.startAddress = placeName(trip.tripStartCoord)
                    trip.endAddress = placeName(trip.tripEndCoord)
                }
                trips
            }
            Pa.g(day, mappers.MapperFunction(repository.errorHandler, 0), 2)
        }
        // The charging stations' step of the map's station search (ChargingViewModel.fetchStations): the chargers'
        // status is asked for the stations (DashboardViewModel 9), which go on with it, nearest first, to the charger filter.
        9 -> (DashboardViewModel(9, first, second, third).invoke(value) as io.reactivex.rxjava3.core.Single<*>)
            .map { chargers -> (chargers as List<*>).mapNotNull { (it as chargermap.ChargerItem).poi } }
        17 -> DashboardViewModel(17, first, second, third).invoke(value)
        else -> Unit
    }

    /** The address line the platform geocoder finds at [place], or "" when it finds none. */
    private fun placeName(place: hmns.global.server.model.base.Coordinate?): String = try {
        @Suppress("DEPRECATION")
        place?.let { android.location.Geocoder(third as android.content.Context).getFromLocation(it.lat, it.lon, 1) }
            ?.firstOrNull()?.getAddressLine(0) ?: ""
    } catch (e: java.io.IOException) {
        ""
    }
}
