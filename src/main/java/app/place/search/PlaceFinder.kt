package app.place.search

import android.location.Address
import android.location.Geocoder
import android.location.Location
import app.startup.AppBootstrap
import com.here.sdk.core.CountryCode
import map.PoiItem
import java.util.Locale
import java.util.MissingResourceException

/**
 * Stand-in for the HERE SDK search engine, which no registry serves: the map search requests run on
 * the platform geocoder instead.
 *
 * The place search behind the map search requests: the platform geocoder finds places by name (the
 * nearest to [near] first) or the places at a point. Each place becomes a PoiItem whose distance is
 * in metres from [near]. Places outside [countries] (when any are given) are left out. Blocking:
 * call it off the main thread.
 */
internal object PlaceFinder {

    private fun geocoder(locale: Locale): Geocoder {
        val context = AppBootstrap.appContext ?: throw IllegalStateException("The place search has no application context")
        if (!Geocoder.isPresent()) throw IllegalStateException("No geocoder on this device")
        return Geocoder(context, locale)
    }

    @Suppress("DEPRECATION")
    fun byName(query: String, near: Location?, limit: Int, countries: List<CountryCode>, locale: Locale): List<PoiItem> {
        val found = geocoder(locale).getFromLocationName(query, limit.coerceAtLeast(1)) ?: emptyList()
        return toPlaces(found, near, countries).sortedBy { if (near != null) it.distance else 0.0 }
    }

    @Suppress("DEPRECATION")
    fun at(latitude: Double, longitude: Double, limit: Int, locale: Locale): List<PoiItem> {
        val found = geocoder(locale).getFromLocation(latitude, longitude, limit.coerceAtLeast(1)) ?: emptyList()
        val here = Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        return toPlaces(found, here, emptyList())
    }

    private fun toPlaces(found: List<Address>, near: Location?, countries: List<CountryCode>): List<PoiItem> {
        val allowed = countries.map { it.name }.toSet()
        return found.filter { address ->
            allowed.isEmpty() || iso3(address.countryCode)?.let { it in allowed } ?: true
        }.filter { it.hasLatitude() && it.hasLongitude() }.map { address ->
            val lines = (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
            PoiItem("${address.latitude},${address.longitude}").apply {
                title = address.featureName ?: lines.firstOrNull()
                latitude = address.latitude
                longitude = address.longitude
                this.address = lines.joinToString(", ")
                distance = near?.distanceTo(toLocation())?.toDouble() ?: 0.0
            }
        }
    }

    private fun iso3(countryCode: String?): String? = try {
        countryCode?.let { Locale("", it).isO3Country }
    } catch (e: MissingResourceException) {
        null
    }
}
