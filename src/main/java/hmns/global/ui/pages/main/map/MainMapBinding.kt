package hmns.global.ui.pages.main.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import hmns.global.R

/**
 * Views of the main map page (ux_fragment_main_map): the map container, the search bar and the car
 * (favorite) and route buttons over it.
 */
class MainMapBinding(
    val root: View,
    val mapContainer: FrameLayout,
    val favoriteButton: ImageView,
    val routeButton: ImageView,
    val searchBar: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): MainMapBinding {
            val root = inflater.inflate(R.layout.ux_fragment_main_map, container, false)
            return MainMapBinding(
                root,
                root.findViewById(R.id.mapContainer),
                root.findViewById(R.id.favoriteButton),
                root.findViewById(R.id.routeButton),
                root.findViewById(R.id.searchBar)
            )
        }
    }
}
