package I6

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import map.PoiItem
import java.util.Locale

/** Location helpers for the home screen. */
object LocationUtils {

    /**
     * A single with the place the platform geocoder finds at the location (its address line as the
     * address, its feature name as the title, the location's coordinates). It fails with
     * IOException when the geocoder finds none or cannot be reached, so a caller can fall back
     * to another resolver. The lookup runs on subscribe, on the subscriber's thread.
     */
    @JvmStatic
    fun reverseGeocode(context: Context?, location: Location): Ba.F_2<PoiItem> =
        Ba.F_2.of(io.reactivex.rxjava3.core.Single.fromCallable {
            if (context == null) throw IOException("No context to geocode with")
            @Suppress("DEPRECATION")
            val found: Address = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull() ?: throw IOException("No address at ${location.latitude},${location.longitude}")
            PoiItem("${location.latitude},${location.longitude}").apply {
                title = found.featureName
                address = found.getAddressLine(0) ?: ""
                description = address
                latitude = location.latitude
                longitude = location.longitude
            }
        })
}
