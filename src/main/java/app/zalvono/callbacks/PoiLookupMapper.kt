/*
 * Turns one video into a lookup: it builds a Location from the video's coordinates and asks the
 * fragment's poiViewModel for nearby stations. It then passes the result through a chain of Pa and
 * Ka calls whose last step applies VideoInfoMapper for that video.
 */
package app.zalvono.callbacks

import android.location.Location
import app.adapters.FunctionAdapter
import app.helpers.MultiFunction
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload.ZalvoNoVideoInfo

class PoiLookupMapper(private val fragment: ZalvoNoEventFragment) :
    Function1<ZalvoNoVideoInfo, Any> {
    override fun invoke(eventItem: ZalvoNoVideoInfo): Any {
        val payload = Location("gps").apply {
            // A missing coord or component becomes 0.0, so a video without coordinates is looked
            // up at latitude 0, longitude 0 instead of being skipped.
            setLatitude(eventItem.coord?.lat ?: 0.0)
            setLongitude(eventItem.coord?.lon ?: 0.0)
        }
        val nearbyStations = fragment.poiViewModel
            .getNearbyStations(fragment.requireContext(), payload)
        val poiItemName = Pa.g(
            Ka.r_2(3, Pa.g(nearbyStations, MultiFunction(6), 0), MultiFunction(7), null),
            FunctionAdapter<Any, Any>(21, VideoInfoMapper(eventItem)),
            1
        )

        return poiItemName
    }
}
