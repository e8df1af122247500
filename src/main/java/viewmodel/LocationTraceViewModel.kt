package viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.LocationRepository

/** The vehicle location trace's view model. */
open class LocationTraceViewModel(application: Application) : BaseViewModel(application) {
    val locationRepository = LocationRepository(providers)

    /** Trace times are sent in India Standard Time (+05:30) when the app runs for that region. */
    var useIstTimeZone: Boolean = app.locale.FeatureFlags.isIndiaRegion
}
