package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import app.binding.LocationObserver

/**
 * The app's one source of device locations. A screen sets [listener] (a [LocationObserver] or a
 * function taking a Location) and starts updates; each fix is kept in [lastLocation] and handed
 * on. Without location permission the observer's onPause runs, with every provider off its
 * onReset.
 */
class EventEditor private constructor(private val context: Context) : LocationListener {

    var listener: Any? = null

    var lastLocation: Location? = null
        private set

    private var updating = false

    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Starts updates at most every [intervalMs] ms (0: as often as the provider gives them). */
    @SuppressLint("MissingPermission")
    fun startUpdates(intervalMs: Long) {
        val manager = locationManager
        if (!hasPermission() || manager == null) {
            (listener as? LocationObserver)?.onPause()
            return
        }
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { it != LocationManager.GPS_PROVIDER || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED }
            .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        if (providers.isEmpty()) {
            (listener as? LocationObserver)?.onReset()
            return
        }
        stopUpdates()
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocationChanged(it) }
        providers.forEach { manager.requestLocationUpdates(it, intervalMs, 0f, this, Looper.getMainLooper()) }
        updating = true
    }

    fun start(intervalMs: Long) = startUpdates(intervalMs)

    fun requestUpdates(intervalMs: Long) = startUpdates(intervalMs)

    fun resume(intervalMs: Long) = startUpdates(intervalMs)

    fun stopUpdates() {
        if (updating) {
            locationManager?.removeUpdates(this)
            updating = false
        }
    }

    fun stop() = stopUpdates()

    fun pause() = stopUpdates()

    @Suppress("UNCHECKED_CAST")
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // The user's latest location, where the screens' location checks read it (as LocationForwarder keeps it).
        android.support.v4.media.session.h_2.b = location
        when (val target = listener) {
            is LocationObserver -> target.updateLocation(location)
            is Function1<*, *> -> (target as (Location) -> Any?).invoke(location)
        }
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    companion object {
        /** The one source, made on first use with the application's context (a test's fresh app drops it). */
        @Volatile
        var instance: EventEditor? = null

        @JvmStatic
        fun getInstance(context: Context?): EventEditor =
            instance ?: synchronized(this) {
                instance ?: EventEditor(requireNotNull(context).applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun from(context: Context?): EventEditor = getInstance(context)
    }
}
