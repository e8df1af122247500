/*
 * Gson-mapped key/value entry whose raw value may be a single ProfileItem or a list. The getter
 * always exposes a list, wrapping a lone item, and returns null for anything else. The setter
 * picks the stored shape from key, and keys it does not list leave the stored value unchanged.
 */
package hmns.global.server.model.cpw

import com.google.gson.annotations.SerializedName

class NaviSetupList {
    @SerializeNull
    @SerializedName("value")
    private var _value: Any? = null
    var value: List<ProfileItem>?
    get() {
        return when(_value) {
            is List<*> -> _value as List<ProfileItem>?
            is ProfileItem -> listOf(_value as ProfileItem)
            else -> null
        }
    }
    set(value) {
        // single-entry keys store one item, list keys store the whole list
        when(key) {
            "previousFavoriteDestinations",
            "favoriteChargingStationsFCEV",
            "favoriteChargingStations",
            "previousSearches",
            "addressbookGroup",
            "previousDestinations" -> {
                _value = value
            }
            "addressbookFavorite1",
            "addressbookFavorite2",
            "addressbookFavorite3",
            "addressbookOffice",
            "addressbookHome" -> {
                // Single-entry keys keep only the first item, e.g. [A, B] stores A; an empty or
                // null list stores null.
                _value = if (value.isNullOrEmpty()) null else value[0]
            }
        }
    }
    @SerializedName("key")
    var key: String? = null
}
