package app.binding

import android.location.Location

/**
 * Receives what the app's location source ([location.EventEditor]) reports: each new location,
 * [onPause] when location permission is missing and [onReset] when every location provider is
 * off. [kind] tells the subclass's handlers apart.
 */
abstract class LocationObserver(val kind: Int) {
    open fun onPause() {}

    open fun onReset() {}

    abstract fun updateLocation(location: Location?)
}
