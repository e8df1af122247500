package map

import android.location.Location
import java.io.Serializable

class PoiItem(val placeId: String) : Serializable {
  var title: String? = null
  var distance = 0.0
  var latitude = 0.0
  var longitude = 0.0
  var rating: Double? = null
  var reviewScore: Double? = null
  var category = 0
  var isFavorite = false
  /** Whether the place is among the ones picked in the list (the record writer marks it from the picked ids). */
  var isSelected = false
  var address = ""

  /** The address line of the place, as a reverse geocoding's result is read ("" when it has none). */
  fun address(): String = address
  var description = ""
  var memo = ""

  /**
   * e.g. "a\nb<br/>c" becomes "a b c".
   */
  val plainDescription: String
    get() = description
      .replace("\n", " ")
      .replace("<br>", " ")
      .replace("<br/>", " ")

  /**
   * Only latitude and longitude are copied from this item.
   */
  fun toLocation(): Location {
    return Location("").apply {
      latitude = this@PoiItem.latitude
      longitude = this@PoiItem.longitude
    }
  }

  /**
   * Identity is placeId alone, so items differing only in title or distance are equal and hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || other is PoiItem && placeId == other.placeId
  }

  override fun hashCode(): Int {
    return placeId.hashCode()
  }

  override fun toString(): String {
    return "PoiItem(placeId=$placeId)"
  }
}
