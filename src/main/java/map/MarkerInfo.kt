package map

/**
 * Every field has a default; isSelected is the only one fixed at construction.
 */
data class MarkerInfo(
  var lat: Double = 0.0,
  var lon: Double = 0.0,
  var desc: String? = null,
  var resourceId: Int = 0,
  var markerType: MarkerType? = null,
  var range: Double = 0.0,
  var zIndex: Int = 0,
  val isSelected: Boolean = false,
  var heading: Int = 0,
) {
  /** The position and icon under the names the last destination map sets them by. */
  var markerLat: Double
    get() = lat
    set(value) {
      lat = value
    }

  var markerLon: Double
    get() = lon
    set(value) {
      lon = value
    }

  var markerResourceId: Int
    get() = resourceId
    set(value) {
      resourceId = value
    }
}
