package app.explore

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.evreza.PageActionLambda
import app.mainmap.SearchPoiItem
import app.place.search.MapFragmentBase
import app.ui.binding.HomeBinding
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.pages.main.map.UxEvCountBadgeMarkerView
import map.MarkerInfo
import map.MarkerType

/**
 * View holder that binds the home layout to the map search view model and draws the selected
 * search result on the map fragment.
 */
class SearchResultMarkerHolder(
    val binding: HomeBinding,
    val viewModel: MapSearchViewModel,
    lifecycleOwner: LifecycleOwner,
    val context: Context,
    val mapFragment: MapFragmentBase
) : androidx.recyclerview.widget.y0_2(binding.h) {

    init {
        // The lifecycle owner is set first so that bindings driven by the view model follow that
        // owner's lifecycle.
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setReminder(viewModel)
    }

    /**
     * Requires mapFragment to be a HereExploreMapFragment; any other type makes the cast throw.
     */
    fun showMarker(selectedLocationInfo: SearchPoiItem) {
        (mapFragment as HereExploreMapFragment).run {
            // Existing markers and the badge pin are cleared first, so only the newly selected
            // location is drawn.
            clearAllMarkers()
            removeBadgePin()
            // Built even when no badge follows; it is invoked only for a station with enough
            // matching chargers.
            val action = PageActionLambda(10, this@SearchResultMarkerHolder, selectedLocationInfo)
            val context = this@SearchResultMarkerHolder.context
                selectedLocationInfo.stationInfo?.run {
                    // badge with the number of chargers in status 2, shown from three upwards
                    val count = chargerInfo?.filter { it.chargerStatus == 2 }?.size ?: 0
                    if (count >= 3) {
                        action.invoke(
                            UxEvCountBadgeMarkerView(
                                context,
                                null
                            ).also { marker ->
                                marker.setCountText(count.toString())
                            }
                        )
                    }
                }

            // The icon is a drawable resource chosen by poiType; type 107 asks for an icon
            // computed from the station's charger list, and unknown types use the default
            // resource.
            val markerIcon: Int = when (selectedLocationInfo.poiType) {
                1 -> 2131231506
                110 -> 2131231501
                101 -> 2131231509
                102 -> 2131231503
                103 -> 2131231510
                104 -> 2131231511
                105 -> 2131231505
                106 -> 2131231500
                107 -> com.bumptech.glide.e_2.x(selectedLocationInfo.stationInfo?.chargerInfo, true)
                else -> 2131231502
            }
            val markerInfo = MarkerInfo().also {
                it.lat = selectedLocationInfo.locationLat
                it.lon = selectedLocationInfo.locationLon
                it.markerType = MarkerType.NORMAL_MARKER
                it.resourceId = markerIcon
            }
            // The second argument is false only for poiType 107 and true for every other type.
            addMarker(
                markerInfo,
                selectedLocationInfo.poiType != 107
            )
            // A null or false enabled value skips the camera move, leaving the marker drawn
            // off-centre.
            if (this@SearchResultMarkerHolder.binding.enabled == true)
                moveCamera(
                    selectedLocationInfo.locationLat,
                    selectedLocationInfo.locationLon,
                    false,
                    16.0.minus(1)
                )
        }
    }
}
