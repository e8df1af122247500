package app.charge

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** AppHelper.checkLocationAndRun from this activity: permission, location services, a known location, then [readyAction]. */
fun FragmentActivity.checkLocationAndRun(
    fragment: Fragment,
    currentLocation: Location?,
    beforeAction: (() -> Unit)?,
    readyAction: (() -> Unit)?
) = AppHelper.checkLocationAndRun(this, fragment, currentLocation, beforeAction, readyAction)
