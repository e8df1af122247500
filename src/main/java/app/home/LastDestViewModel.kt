package app.home

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class LastDestViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Neither loadingState nor errorState is given an initial value here.
     */
    val loadingState = C_2<Any?>()
    val errorState = C_2<Any?>()

    /** The phone's last location, as the home tab's location updates hand it on. */
    val locationData = C_2<android.location.Location?>()
    /** The last trip's departure and destination (a LastDestInfo), which loadingState carries to the map. */
    val lastDestination: C_2<Any?> get() = loadingState
}
