/*
 * When h_2.b holds a location, optionally moves the detail fragment's map camera to it, then
 * switches the location icon to its active image and tags the view true. The search results decide
 * whether the icon changes, and nothing happens at all when no location is stored.
 */
package app.map.detail

import android.support.v4.media.session.h_2
import android.widget.ImageView
import app.AppUtils
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment

/** Moves the map to the last known location if asked and marks the location icon as active. */
class CurrentLocationIconUpdate(
    private val animate: Boolean,
    private val fragment: PeldeZaSearchDetailFragment,
    private val iconView: ImageView
) : () -> Any? {
    override fun invoke(): Any? {
        val loc = h_2.b
        if (loc != null) {
            if (this.animate) {
                // The camera moves only when animate is true; the icon update below still runs
                // either way.
                util.AppUtils.moveCamera(
                    fragment.mapFragment,
                    loc.latitude,
                    loc.longitude,
                    true,
                    8
                )
            }
            val results = fragment.searchViewModel.searchResults.d() as List<*>?
            if (results == null || results.isNotEmpty()) {
                iconView.setImageResource(2131231415)
                // The Boolean tag keeps the active state on the view itself, next to the image it
                // describes.
                iconView.tag = true
            }
        }
        return Unit
    }
}
