package app.route

import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import io.reactivex.rxjava3.functions.Action

/**
 * Closes the route edit screen's loading dialog once its profile request has ended, whichever way
 * it ended. kind only tells the profile (0) and navigation data (1) requests apart.
 */
class ActivityIntentFactory(
    private val original: AlertDialog,
    val fragment: MapRouteEditFragment,
    val kind: Int
) : Action {
    override fun run() {
        original.dismiss()
    }
}
