package S6

import api.ServicesApi
import app.support2.MultiTypeHolder

/** Where the home screen's weather comes from: the services API and the request body for a point. */
class WeatherRepository(@JvmField val api: ServicesApi) {
    companion object {
        /** The weather request body for one GPS point (a one-zone weatherZoneList). */
        @JvmStatic
        fun buildLocationParams(latitude: Double, longitude: Double): HashMap<String, Any> =
            MultiTypeHolder.buildWeatherZones(latitude, longitude)
    }
}
