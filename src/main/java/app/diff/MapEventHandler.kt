/*
 * Maps a Unit event to an action on the live-tracking fragment by kind: 0 starts tracking, 1 moves
 * the camera to h_2.b when it is set, and any other kind stops tracking.
 */
package app.diff

import android.support.v4.media.session.h_2
import util.AppUtils
import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingFragment

class MapEventHandler(val fragment: PeldeZaLiveTrackingFragment, val kind: Int) : (Unit) -> Unit {
    override operator fun invoke(it: Unit) {
        when (kind) {
            0 -> {
                fragment.onTrackingStarted()
            }
            1 -> {
                // When h_2.b is null this kind does nothing.
                h_2.b?.apply {
                    AppUtils.moveCamera(fragment.mapFragment, latitude, longitude, true, 8)
                }
            }
            else -> {
                fragment.onTrackingStopped()
            }
        }
    }
}
