package helpers

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.charge.AppHelper

/** Runs readyAction once location permission, location services and a known location are all there (see AppHelper.checkLocationAndRun). */
fun checkLocationAndRun(
    activity: FragmentActivity,
    fragment: Fragment,
    currentLocation: Location?,
    beforeAction: (() -> Unit)? = null,
    readyAction: (() -> Unit)? = null
) = AppHelper.checkLocationAndRun(activity, fragment, currentLocation, beforeAction, readyAction)
