package app.mainmap

import android.content.Context
import app.main2.FavoriteType
import java.io.Serializable
import java.util.Date
import kotlin.math.roundToLong

class SearchPoiItem(
    var poiId: String = "",
    var name: String = "",
    var locationLat: Double = 0.0,
    var locationLon: Double = 0.0,
    var address: String = "",
    var poiType: Int = 0
) : Serializable, Comparable<SearchPoiItem> {

    var rawLatE6: Int? = null
    var rawLonE6: Int? = null
    var latE6Override: Int? = null
    var lonE6Override: Int? = null


    var stationInfo: SearchPoiStationInfo? = null
    var isChargeable: Boolean = false
    var isFavorite: Boolean = false
    var sortPriority: Int? = null

    var distance: Double? = null
    var heading: Double? = null
    var lastUpdated: Date? = null


    var pathInfo: UxProfileItem? = null
    var favoriteName: String? = null

    /** The name and the address under the names the search result row binding shows them. */
    val title: String get() = name
    val extra: String get() = address
    /** The position under the names the directions and fence screens read it by. */
    val latitude: Double get() = locationLat
    val longitude: Double get() = locationLon

    /** The favourite's own name, under the name the favourite edit screen uses. */
    var poiName: String?
        get() = favoriteName
        set(value) { favoriteName = value }

    /** The favourite slot the place is saved in, under the name the favourite helpers use. */
    var favoriteType: FavoriteType
        get() = poiFilter
        set(value) { poiFilter = value }

    /** Whether the place is a favourite, under the name the more-info sheet reads. */
    var favFlag: Boolean
        get() = isFavorite
        set(value) { isFavorite = value }
    /** The place's type under the name the home tab sets it by (107 opens the charging station detail, 110 its second style). */
    var viewType: Int
        get() = poiType
        set(value) { poiType = value }
    var subName: String = ""
    /** The address's detail line (building, floor) as the list edit form shows it. */
    var detailAddress: String? = null
    /** The place's category name as the search gives it (the AR view tells indoor places by it). */
    var category: String? = null
    /** The place's position in the favourite list (null: not ordered), stored as its sort priority. */
    var orderIndex: Int?
        get() = sortPriority
        set(value) { sortPriority = value }
    /** Marks the first place of a freshly delivered result page. */
    var isTop: Boolean = false
    var extraInfo: String? = ""
    /** The link the charging station more-info dialog shows underlined (its row hides while null or empty). */
    var link: String? = null

    var poiFilter: FavoriteType = FavoriteType.None

    fun updateLocation(
        arrIdx: String,
        name: String?,
        latE6: Int,
        lonE6: Int,
        latE6Override: Int,
        lonE6Override: Int,
        address: String?,
        subName: String?,
        favoriteName: String?,
        pathInfo: UxProfileItem?
    ) {
        this.poiId = arrIdx
        this.name = name ?: ""
        // Divides by 360000 and rounds to six decimals; e.g. latE6 13500000 gives 37.5. The raw
        // inputs are kept below.
        this.locationLat = ((latE6 / 360000.0) * 1000000).roundToLong().toDouble() / 1000000
        this.locationLon = ((lonE6 / 360000.0) * 1000000).roundToLong().toDouble() / 1000000
        this.rawLatE6 = latE6
        this.rawLonE6 = lonE6
        this.latE6Override = latE6Override
        this.lonE6Override = lonE6Override
        this.address = address ?: ""
        this.subName = subName ?: ""
        this.favoriteName = favoriteName
        this.pathInfo = pathInfo
    }

    /**
     * A non-null override wins; otherwise the value is rebuilt from locationLat and truncated
     * toward zero, e.g. 37.5 gives 13500000.
     */
    fun getLocationLatE6(): Int? = latE6Override ?: (locationLat * 360000).toInt()

    fun getLocationLonE6(): Int? = lonE6Override ?: (locationLon * 360000).toInt()

    /**
     * When chargeable, lists counts for SuperFast, Fast and Normal in that order, skipping missing
     * ones; otherwise the status text, or "" without stationInfo.
     */
    fun getChargerSummary(context: Context): String {
        return if (this.stationInfo?.getChargeStatus() == ChargeStatus.ChargeAble) {
            val specStrings = ArrayList<String>()

            this.stationInfo?.getChargerCountText(context, ChargerSpeed.SuperFast)
                ?.let {
                    specStrings.add(it)
                }

            this.stationInfo?.getChargerCountText(context, ChargerSpeed.Fast)
                ?.let {
                    specStrings.add(it)
                }

            this.stationInfo?.getChargerCountText(context, ChargerSpeed.Normal)
                ?.let {
                    specStrings.add(it)
                }

            // Can be "" when no speed yields any text.
            specStrings.joinToString(", ")
        } else {
            if (this.stationInfo != null) {
                context.getString(this.stationInfo!!.getChargeStatus().textResId)
            } else ""
        }
    }

    /**
     * Equality covers id, name, coordinates, address, type and favoriteName only; station data,
     * distance, overrides and other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPoiItem) return false

        if (poiId != other.poiId) return false
        if (name != other.name) return false
        // compareTo instead of == makes NaN equal NaN and 0.0 differ from -0.0, matching the
        // toBits hash.
        if (locationLat.compareTo(other.locationLat) != 0) return false
        if (locationLon.compareTo(other.locationLon) != 0) return false
        if (address != other.address) return false
        if (poiType != other.poiType) return false
        if (favoriteName != other.favoriteName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = poiId.hashCode()
        result = 31 * result + name.hashCode()
        var temp = locationLat.toBits()
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        temp = locationLon.toBits()
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + address.hashCode()
        result = 31 * result + poiType
        result = 31 * result + (favoriteName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UxSearchPoiItem(poiId=$poiId, name=$name, locationLat=$locationLat, locationLon=$locationLon, address=$address, poiType=$poiType, favoriteName=$favoriteName)"
    }

    /** Places sort by their list order ([sortPriority]); one without an order goes last. */
    override fun compareTo(other: SearchPoiItem): Int =
        compareValues(sortPriority ?: Int.MAX_VALUE, other.sortPriority ?: Int.MAX_VALUE)
}
