package I6

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import java.util.Locale

/** Location helpers for the home screen. */
object LocationUtils {

    /**
     * A single with the address the platform geocoder finds at the location. It fails with
     * IOException when the geocoder finds none or cannot be reached, so a caller can fall back
     * to another resolver. The lookup runs on subscribe, on the subscriber's thread.
     */
    @JvmStatic
    fun reverseGeocode(context: Context, location: Location): Ba.F_2<Address> =
        Ba.F_2.of(io.reactivex.rxjava3.core.Single.fromCallable {
            @Suppress("DEPRECATION")
            val found = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
            found?.firstOrNull() ?: throw IOException("No address at ${location.latitude},${location.longitude}")
        })
}
