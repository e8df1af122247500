package geo

/** A reverse-geocoded place: the address text found for a location (empty when none was found). */
class GeocodeResult(private val addressText: String?) {

    /** The address line of the place, or "" when the geocoder found none. */
    fun address(): String = addressText ?: ""
}
