package app.callbacks

import hmns.global.ui.pages.main.map.UxMainMapFragment
import map.MarkerInfo
import map.MarkerType

/**
 * A map query's answer, bound to what asked. Kind 26 (map fragment, location): the favourite
 * button shows selected only while the car's (FMC) marker is among the markers at the location.
 */
class BoundCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            26 -> {
                val markers = result as List<*>
                val fragment = first as UxMainMapFragment
                fragment.binding.favoriteButton.isSelected =
                    markers.any { (it as MarkerInfo).markerType == MarkerType.FMC_MARKER }
            }
        }
    }
}
