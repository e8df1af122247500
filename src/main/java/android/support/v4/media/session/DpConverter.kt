package android.support.v4.media.session

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import app.popup.AlertDialogHelper

/**
 * The screen helpers of the map and schedule screens under this name: dp to pixels, the user's latest
 * location, popups and toasts of a fragment (all kept by h_2).
 */
object DpConverter {
    /** The user's own latest location (null until one is known). */
    @JvmStatic
    val locationPermissions: Location?
        get() = h_2.b

    /** Same as locationPermissions: the user's latest known location. */
    @JvmStatic
    val lastKnownLocation: Location?
        get() = h_2.b

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = h_2.f(context, dp)

    /** Shows the popup that the builder fills on the fragment's screen (nothing when not attached). */
    @JvmStatic
    fun postToFragment(fragment: Fragment, builder: (AlertDialogHelper) -> Any?) = h_2.H(fragment, builder)

    /** A short toast of the string resource. */
    @JvmStatic
    fun showMessage(fragment: Fragment, messageRes: Int) = h_2.O(fragment, messageRes)

    /** Hands the request code back to the fragment's host as an OK result and closes the screen. */
    @JvmStatic
    fun navigate(fragment: Fragment, requestCode: Int) {
        val activity = fragment.activity ?: return
        activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("requestCode", requestCode))
        activity.finish()
    }
}

/** Shows the popup that the builder fills on the fragment's screen. */
fun Fragment.showPopup(builder: (AlertDialogHelper) -> Any?) = h_2.H(this, builder)

/** Popups of an activity. */
object FrameworkPrompts {
    /** The popup telling that the framework is unavailable, filled by the builder. */
    @JvmStatic
    fun showUnavailable(activity: android.app.Activity, builder: (AlertDialogHelper) -> Any?) = h_2.G(activity, builder)

    /** The same popup over a fragment's screen. */
    @JvmStatic
    fun showUnavailable(fragment: Fragment, builder: (AlertDialogHelper) -> Any?) = h_2.H(fragment, builder)
}

/** The locations kept across the map screens. */
object LocationListener {
    /** The user's own latest location. */
    @JvmStatic
    val userLocation: Location?
        get() = h_2.b

    /** The map's last center location. */
    @JvmStatic
    val lastLocation: Location?
        get() = h_2.a
}
