package remote

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.charge.AppHelper

/** Runs an action once location permission, location services and a known location are there (AppHelper.checkLocationAndRun). */
object LocationRequester {
    @JvmStatic
    fun requestLocation(
        activity: FragmentActivity,
        fragment: Fragment,
        currentLocation: Location?,
        beforeAction: (() -> Unit)?,
        readyAction: (() -> Unit)?,
    ) = AppHelper.checkLocationAndRun(activity, fragment, currentLocation, beforeAction, readyAction)
}
