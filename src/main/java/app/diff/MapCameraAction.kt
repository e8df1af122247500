/*
 * Runs one of two camera steps on the live-tracking fragment's map, chosen by kind: 0 sets a
 * camera offset and zooms to 15.0, and any other kind stores the result of
 * getLocationFromOffset(null) in h_2.a.
 */
package app.diff

import android.support.v4.media.session.h_2
import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingFragment

class MapCameraAction(val fragment: PeldeZaLiveTrackingFragment, val kind: Int) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                fragment.run {
                    // Without a context the offset is skipped, but the zoom still runs.
                    context?.run {
                        mapFragment.setCameraOffset(
                            h_2.f(this, 50f), h_2.f(this, 50f), h_2.f(this, 50f), h_2.f(this, 50f)
                        )
                    }
                    mapFragment.zoomCamera(15.0)
                }
            }
            else -> {
                fragment.mapFragment.run {
                    h_2.a = getLocationFromOffset(null)
                }
            }
        }
    }
}
