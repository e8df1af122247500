package app.charge

import Ba.F_2
import android.content.Context
import android.location.Location
import app.mainmap.SearchPoiItem
import app.mainmap.UxProfileItem
import app.mainmap.UxSearchNaviSyncFavoriteItem
import app.mainmap.UxSearchNaviSyncItem
import app.mainmap.UxSearchNaviSyncRecentItem
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteType
import app.map.favorite.SearchEditItem
import app.map.favorite.SearchNaviSyncRecentEditItem
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.cpw.Addressbook
import hmns.global.server.model.cpw.AddressFavorite
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.LlGuide
import hmns.global.server.model.cpw.NaviSetupList
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.server.model.cpw.ProfilePresentInfo
import io.reactivex.rxjava3.core.Single
import map.PoiItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Date
import kotlin.math.roundToInt
import app.main2.FavoriteType as SlotType

/** A row of the recent / synced lists: an unchecked edit item of one POI. */
typealias SearchPoiEntry = SearchEditItem

/**
 * The user's navigation profile as the app holds it between screens: the car's navi POI data
 * ([naviResponse], used when the extended centre profile is on) or the merged present profile
 * ([profileInfo]), each with a saved copy ([naviResponseCopy], [profileInfoCopy]) that an edit
 * screen restores on cancel or failure and [persistProfile] moves forward once an edit is synced.
 * Also the conversions between the profile's items, the local POI entities and SearchPoiItem.
 */
object ProfileUtils {

    /** Keys of the navi setup list per favourite slot. */
    private const val KEY_HOME = "addressbookHome"
    private const val KEY_OFFICE = "addressbookOffice"
    private const val KEY_FAVORITE1 = "addressbookFavorite1"
    private const val KEY_FAVORITE2 = "addressbookFavorite2"
    private const val KEY_FAVORITE3 = "addressbookFavorite3"
    private const val KEY_GROUP = "addressbookGroup"
    private const val KEY_STATIONS = "favoriteChargingStations"
    private const val KEY_STATIONS_FCEV = "favoriteChargingStationsFCEV"

    /** Registered points (group) hold at most this many entries. */
    private const val MAX_GROUP = 50

    /** Coordinates of profile items are in 1/360000 degree. */
    private const val COORD_UNIT = 360000.0

    /** The navi POI data (extended profile). */
    @JvmField
    var profileStore: GetNaviPoiDataResponse = GetNaviPoiDataResponse()

    /** The merged present profile (non-extended profile). */
    @JvmField
    var profileCache: ProfilePresentInfo = ProfilePresentInfo()

    var naviResponse: GetNaviPoiDataResponse
        get() = profileStore
        set(value) {
            profileStore = value
        }

    var profileInfo: ProfilePresentInfo
        get() = profileCache
        set(value) {
            profileCache = value
        }

    var naviResponseCopy: GetNaviPoiDataResponse = GetNaviPoiDataResponse()
    var profileInfoCopy: ProfilePresentInfo = ProfilePresentInfo()

    /** The last car location shown on the map; the route editor needs one to start. */
    @JvmStatic
    @set:JvmName("updateLastLocation")
    var lastLocation: Location? = null

    @JvmStatic
    fun setLastLocation(location: Location?) {
        lastLocation = location
    }

    var lastUpdateTime: Date? = null

    /** When profile data last came from the server. */
    var lastSyncDate: Date? = null

    // ---- state ------------------------------------------------------------------------------

    /** Stores freshly fetched navi data as both the working data and its saved copy. */
    @JvmStatic
    fun setNaviPoiData(response: GetNaviPoiDataResponse?) {
        if (response == null) return
        naviResponse = response
        naviResponseCopy = copyNavi(response)
        lastSyncDate = Date()
    }

    @JvmStatic
    fun setProfilePresentInfo(info: ProfilePresentInfo?) {
        if (info == null) return
        profileInfo = info
        profileInfoCopy = copySerializable(info)
        lastSyncDate = Date()
    }

    /** Working data and saved copy both become copies of [source] (load, or restore on cancel). */
    @JvmStatic
    fun deepCopyNaviResponse(source: GetNaviPoiDataResponse?) {
        if (source == null) return
        naviResponse = copyNavi(source)
        naviResponseCopy = copyNavi(source)
    }

    @JvmStatic
    fun deepCopyProfileInfo(source: ProfilePresentInfo?) {
        if (source == null) return
        profileInfo = copySerializable(source)
        profileInfoCopy = copySerializable(source)
    }

    /** An edit was synced: the saved copy moves forward to the working data. */
    @JvmStatic
    fun persistProfile(extended: Boolean) {
        if (extended) {
            naviResponseCopy = copyNavi(naviResponse)
        } else {
            profileInfoCopy = copySerializable(profileInfo)
        }
        lastSyncDate = Date()
    }

    @JvmStatic
    fun hasNaviPoiData(): Boolean = !naviResponse.naviSetupList.isNullOrEmpty()

    @JvmStatic
    fun supportsFavoritesOrGroups(): Boolean = naviResponse.supportFavorite() || naviResponse.supportGroup()

    // ---- distance ---------------------------------------------------------------------------

    /** Metres to kilometres, rounded to one decimal. */
    @JvmStatic
    fun roundDistanceKm(meters: Number): Double = (meters.toDouble() / 100.0).roundToInt() / 10.0

    /** Distance in km from [location] to the point, 0 without a location. */
    @JvmStatic
    fun distanceFromLocation(location: Location?, latitude: Double, longitude: Double): Double {
        if (location == null) return 0.0
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
        return roundDistanceKm(result[0])
    }

    // ---- matching ---------------------------------------------------------------------------

    private fun toUnit(degrees: Double): Int = (degrees * COORD_UNIT).roundToInt()

    private fun poiLat(poi: SearchPoiItem): Int = poi.rawLatE6 ?: toUnit(poi.locationLat)
    private fun poiLon(poi: SearchPoiItem): Int = poi.rawLonE6 ?: toUnit(poi.locationLon)

    /** True when the profile item lies on the POI's guide point (one unit of rounding allowed). */
    @JvmStatic
    fun isLocation(poi: SearchPoiItem?, item: ProfileItem?): Boolean {
        if (poi == null || item == null) return false
        val guide = item.llGuide ?: return false
        return Math.abs(poiLat(poi) - guide.lat) <= 1 && Math.abs(poiLon(poi) - guide.lon) <= 1
    }

    @JvmStatic
    fun matchesLocation(poi: SearchPoiItem?, item: ProfileItem?): Boolean = isLocation(poi, item)

    /** Same place and, when both carry one, the same POI id. */
    @JvmStatic
    fun matchesPoi(poi: SearchPoiItem?, item: ProfileItem?): Boolean {
        if (!isLocation(poi, item)) return false
        val id = item!!.dwPoiID ?: return true
        return poi!!.poiId.isEmpty() || poi.poiId == id.toString() || poi.poiId == item.arrIdx.toString()
    }

    private fun live(items: List<ProfileItem>?): List<ProfileItem> =
        items.orEmpty().filter { it.editType != ProfileItem.EditType.PROFILE_DEL && !it.szName.isNullOrEmpty() }

    private fun slotKey(type: FavoriteType): String? = when (type) {
        FavoriteType.FavoriteHome -> KEY_HOME
        FavoriteType.FavoriteOffice -> KEY_OFFICE
        FavoriteType.Favorite1 -> KEY_FAVORITE1
        FavoriteType.Favorite2 -> KEY_FAVORITE2
        FavoriteType.Favorite3 -> KEY_FAVORITE3
        FavoriteType.RegistPoint -> KEY_GROUP
        FavoriteType.FavoriteStation -> KEY_STATIONS
        else -> null
    }

    private fun slotKey(type: SlotType): String? = when (type) {
        SlotType.Home -> KEY_HOME
        SlotType.Office -> KEY_OFFICE
        SlotType.Fav1 -> KEY_FAVORITE1
        SlotType.Fav2 -> KEY_FAVORITE2
        SlotType.Fav3 -> KEY_FAVORITE3
        SlotType.Reg -> KEY_GROUP
        else -> null
    }

    /** Items of one slot of the working profile (navi data when [extended]). */
    private fun slotItems(key: String, extended: Boolean): List<ProfileItem> {
        if (extended) return naviResponse.getNaviItem(key)?.items.orEmpty()
        val merge = profileInfo.addressbookMerge ?: return emptyList()
        val favorite = merge.arrFavorite
        return when (key) {
            KEY_HOME -> listOfNotNull(favorite?.home)
            KEY_OFFICE -> listOfNotNull(favorite?.office)
            KEY_FAVORITE1 -> listOfNotNull(favorite?.favorite1)
            KEY_FAVORITE2 -> listOfNotNull(favorite?.favorite2)
            KEY_FAVORITE3 -> listOfNotNull(favorite?.favorite3)
            KEY_GROUP -> merge.arrGroup.orEmpty()
            KEY_STATIONS -> merge.arrFavoriteStation.orEmpty()
            KEY_STATIONS_FCEV -> merge.arrFavoriteStationFCEV.orEmpty()
            else -> emptyList()
        }
    }

    private val favoriteKeys = listOf(KEY_HOME, KEY_OFFICE, KEY_FAVORITE1, KEY_FAVORITE2, KEY_FAVORITE3, KEY_GROUP)

    /** The POI already fills the slot of [type] (any slot for App/None), so it can't be registered again. */
    @JvmStatic
    fun isRegistered(poi: SearchPoiItem, type: SlotType, extended: Boolean): Boolean {
        val keys = slotKey(type)?.let { listOf(it) } ?: favoriteKeys
        return keys.any { key -> live(slotItems(key, extended)).any { isLocation(poi, it) } }
    }

    /** The POI is in a favourite slot or the group, marked for deletion but not yet synced. */
    @JvmStatic
    fun isInDeleteList(poi: SearchPoiItem, includeGroup: Boolean, extended: Boolean): Boolean {
        val keys = if (includeGroup) favoriteKeys else favoriteKeys - KEY_GROUP
        return keys.any { key ->
            slotItems(key, extended).any { it.editType == ProfileItem.EditType.PROFILE_DEL && isLocation(poi, it) }
        }
    }

    /** The POI is a live entry of a favourite slot or the group. */
    @JvmStatic
    fun isInSyncedList(poi: SearchPoiItem, extended: Boolean): Boolean =
        favoriteKeys.any { key -> live(slotItems(key, extended)).any { isLocation(poi, it) } }

    /** The charging station is already among the favourite stations (FCEV list when [fcev]). */
    @JvmStatic
    fun isAlreadyAdded(poi: SearchPoiItem, fcev: Boolean, extended: Boolean): Boolean =
        live(slotItems(if (fcev) KEY_STATIONS_FCEV else KEY_STATIONS, extended)).any { matchesPoi(poi, it) }

    // ---- conversions ------------------------------------------------------------------------

    /** A profile item placed on the POI's coordinates. */
    @JvmStatic
    fun toProfileItem(poi: SearchPoiItem, editType: ProfileItem.EditType = ProfileItem.EditType.PROFILE_ADD): ProfileItem {
        val item = ProfileItem()
        item.szName = poi.name
        item.szNewName = poi.favoriteName
        item.szRoadName = poi.address
        poi.poiId.toLongOrNull()?.let { item.dwPoiID = it }
        item.llGuide = LlGuide().apply { lat = poiLat(poi); lon = poiLon(poi) }
        item.llReal = LlGuide().apply {
            lat = poi.latE6Override ?: poiLat(poi)
            lon = poi.lonE6Override ?: poiLon(poi)
        }
        item.editType = editType
        return item
    }

    /** A profile item from a locally saved POI entity. */
    @JvmStatic
    fun toProfileItem(entity: PoiItemEntity): ProfileItem {
        val item = ProfileItem()
        item.szName = entity.name
        item.szRoadName = entity.address
        item.szTelNumber = entity.phone
        item.szZipCode = entity.zipCode
        item.llGuide = LlGuide().apply {
            lat = entity.naviLocationLat ?: toUnit(entity.latitude)
            lon = entity.naviLocationLon ?: toUnit(entity.longitude)
        }
        item.llReal = LlGuide().apply {
            lat = entity.naviRealLocationLat ?: toUnit(entity.entryLatitude ?: entity.latitude)
            lon = entity.naviRealLocationLon ?: toUnit(entity.entryLongitude ?: entity.longitude)
        }
        item.editType = ProfileItem.EditType.PROFILE_ADD
        return item
    }

    private fun fill(poi: SearchPoiItem, item: ProfileItem, poiId: String, favoriteName: String?, location: Location?) {
        val guide = item.llGuide
        val real = item.llReal ?: guide
        poi.updateLocation(
            poiId, item.szName, guide?.lat ?: 0, guide?.lon ?: 0, real?.lat ?: 0, real?.lon ?: 0,
            item.szRoadName, item.szTelNumber, favoriteName, null
        )
        if (location != null) poi.distance = distanceFromLocation(location, poi.locationLat, poi.locationLon)
    }

    /** An empty placeholder for a favourite slot that has nothing registered. */
    @JvmStatic
    fun createPoiItem(poiId: String, type: SlotType): SearchPoiItem =
        SearchPoiItem(poiId = poiId).apply { poiFilter = type }

    @JvmStatic
    fun toPoiItemWithName(
        item: ProfileItem, context: Context?, location: Location?, name: String?, poiId: String, type: SlotType
    ): SearchPoiItem = SearchPoiItem().apply {
        fill(this, item, poiId, name, location)
        poiFilter = type
        isFavorite = true
    }

    @JvmStatic
    fun toPoiItemWithOptionals(
        item: ProfileItem, context: Context?, location: Location?, name: String?, poiId: String, type: SlotType
    ): SearchPoiItem = toPoiItemWithName(item, context, location, name ?: item.szNewName, poiId, type)

    private fun slotPoiId(type: SlotType, item: ProfileItem?): String = when (type) {
        SlotType.Home -> "0"
        SlotType.Office -> "1"
        SlotType.Fav1 -> "2"
        SlotType.Fav2 -> "3"
        SlotType.Fav3 -> "4"
        else -> item?.arrIdx?.toString() ?: ""
    }

    /** The live items of one navi key as POIs of the given slot. */
    @JvmStatic
    fun toPoiList(
        context: Context?, success: GetNaviPoiDataResponse, favoriteType: SlotType, groupName: String, location: Location?
    ): List<SearchPoiItem> = live(success.getNaviItem(groupName)?.items).map {
        toPoiItemWithName(it, context, location, it.szNewName, slotPoiId(favoriteType, it), favoriteType)
    }

    /** Like [toPoiList]; an empty Home or Office slot still gives its placeholder. */
    @JvmStatic
    fun toPoiListWithDefault(
        context: Context?, response: GetNaviPoiDataResponse, key: String, type: SlotType, location: Location?
    ): List<SearchPoiItem> {
        val list = toPoiList(context, response, type, key, location)
        if (list.isEmpty() && (type == SlotType.Home || type == SlotType.Office)) {
            return listOf(createPoiItem(slotPoiId(type, null), type))
        }
        return list
    }

    /** A POI from a locally saved entity (recent or favourite place). */
    @JvmStatic
    fun toPoiItemFromEntity(context: Context?, entity: PoiItemEntity): SearchPoiItem =
        SearchPoiItem(entity.placeId ?: "", entity.name ?: "", entity.latitude, entity.longitude, entity.address ?: "", entity.type).apply {
            distance = entity.distance
            heading = entity.entryLongitude
            lastUpdated = entity.updated
            isFavorite = entity.isFavorite
            sortPriority = entity.sortOrderIndex
            rawLatE6 = entity.naviLocationLat
            rawLonE6 = entity.naviLocationLon
            latE6Override = entity.naviRealLocationLat
            lonE6Override = entity.naviRealLocationLon
        }

    /** A POI from a search result entry. */
    @JvmStatic
    fun toPoiItemFromEntry(context: Context?, entry: PoiItem): SearchPoiItem =
        SearchPoiItem(entry.placeId, entry.title ?: "", entry.latitude, entry.longitude, entry.address, entry.category).apply {
            distance = entry.distance
            isFavorite = entry.isFavorite
        }

    /** One row of a recent / synced list; deleted entries stay, marked Delete. */
    @JvmStatic
    fun toPoiEntry(context: Context?, item: ProfileItem, type: FavoriteType, location: Location?): SearchPoiEntry {
        val poi = SearchPoiItem()
        fill(poi, item, item.arrIdx.toString(), item.szNewName, location)
        val source = if (item.editType == ProfileItem.EditType.PROFILE_DEL) ChangeSource.Delete else ChangeSource.None
        return SearchEditItem(poi, false, source, type)
    }

    /** The named items of one navi key as list rows, in the key's order. */
    @JvmStatic
    fun getSyncedPoiList(
        context: Context?, response: GetNaviPoiDataResponse, key: String, type: FavoriteType, location: Location?
    ): List<SearchPoiEntry> = response.getNaviItem(key)?.items.orEmpty()
        .filter { !it.szName.isNullOrEmpty() }
        .map { toPoiEntry(context, it, type, location) }

    /** Edit-list rows of one navi key for the favourite edit screens, null when the key is absent. */
    @JvmStatic
    fun toPoiListForSync(response: GetNaviPoiDataResponse, key: String, type: FavoriteType): List<FavoriteEditItem>? =
        response.getNaviItem(key)?.items
            ?.filter { !it.szName.isNullOrEmpty() }
            ?.map { toIndexedPoi(it, type) }

    /**
     * An edit-list row indexed by the profile item's arrIdx (the index selections are matched by);
     * an empty slot gives a row without a POI.
     */
    @JvmStatic
    fun toIndexedPoi(item: ProfileItem?, type: FavoriteType): FavoriteEditItem {
        if (item == null) return FavoriteEditItem(0, null, false, ChangeSource.None, type)
        val poi = SearchPoiItem()
        fill(poi, item, item.arrIdx.toString(), item.szNewName, null)
        poi.pathInfo = toPoiExtra(item)
        val source = if (item.editType == ProfileItem.EditType.PROFILE_DEL) ChangeSource.Delete else ChangeSource.None
        return FavoriteEditItem(item.arrIdx, poi, false, source, type)
    }

    /** The profile item's navigation details that travel with a POI (SearchPoiItem.pathInfo). */
    @JvmStatic
    fun toPoiExtra(item: ProfileItem): UxProfileItem = UxProfileItem().apply {
        hit = item.hit
        adminCode = item.dwAdminCode
        classCode = item.dwClassCode
        dist = item.dwDist
        itemId = item.dwID
        poiId = item.dwPoiID
        groupId = item.getwGroupID()
        priority = item.getwPriority()
        recType = item.getwRecType()
        userGuide = item.getwUserGuide()
        zipCode = item.szZipCode
        houseNumber = item.szHouseNumber
        linkId = item.dwLinkID
        linkDir = item.getwLinkDir()
        angle = item.getwAngle()
        speed = item.getwSpeed()
    }

    private fun toPoiItems(context: Context?, list: List<*>?): ArrayList<SearchPoiItem> {
        val result = ArrayList<SearchPoiItem>()
        list?.forEach {
            when (it) {
                is SearchPoiItem -> result.add(it)
                is PoiItemEntity -> result.add(toPoiItemFromEntity(context, it))
                is PoiItem -> result.add(toPoiItemFromEntry(context, it))
            }
        }
        return result
    }

    private fun firstSlot(context: Context?, items: List<ProfileItem>?, type: SlotType, location: Location?): SearchPoiItem? =
        live(items).firstOrNull()?.let { toPoiItemWithName(it, context, location, it.szNewName, slotPoiId(type, it), type) }

    private fun asPois(context: Context?, items: List<ProfileItem>?, type: SlotType, location: Location?): MutableList<SearchPoiItem> =
        live(items).mapTo(ArrayList()) { toPoiItemWithName(it, context, location, it.szNewName, slotPoiId(type, it), type) }

    /**
     * The search screen's sync lists from navi data: the car's recent lists, its five favourite
     * slots, registered points and favourite stations, beside the app's own recents ([appRecent])
     * and favourites ([appFavorite]).
     */
    @JvmStatic
    fun buildPoiCollection(
        context: Context?, response: GetNaviPoiDataResponse, appRecent: List<*>?, appFavorite: List<*>?, location: Location?
    ): UxSearchNaviSyncItem {
        fun items(key: String) = response.getNaviItem(key)?.items
        val recent = UxSearchNaviSyncRecentItem(
            asPois(context, items("previousFavoriteDestinations"), SlotType.None, location),
            asPois(context, items("previousDestinations"), SlotType.None, location),
            asPois(context, items("previousSearches"), SlotType.None, location),
            toPoiItems(context, appRecent)
        )
        val favorite = UxSearchNaviSyncFavoriteItem(
            firstSlot(context, items(KEY_HOME), SlotType.Home, location),
            firstSlot(context, items(KEY_OFFICE), SlotType.Office, location),
            firstSlot(context, items(KEY_FAVORITE1), SlotType.Fav1, location),
            firstSlot(context, items(KEY_FAVORITE2), SlotType.Fav2, location),
            firstSlot(context, items(KEY_FAVORITE3), SlotType.Fav3, location),
            toPoiItems(context, appFavorite)
        )
        return UxSearchNaviSyncItem(
            recent, favorite,
            asPois(context, items(KEY_GROUP), SlotType.Reg, location),
            items(KEY_STATIONS)?.let { asPois(context, it, SlotType.None, location) }
        )
    }

    /** The same lists from the merged present profile. */
    @JvmStatic
    fun buildPoiCollectionFrom(
        context: Context?, info: ProfilePresentInfo, appRecent: List<*>?, appFavorite: List<*>?, location: Location?
    ): UxSearchNaviSyncItem {
        val previous = info.previousDestMerge
        val merge: Addressbook? = info.addressbookMerge
        val favorite: AddressFavorite? = merge?.arrFavorite
        val recent = UxSearchNaviSyncRecentItem(
            asPois(context, previous?.noDelArrFavorites, SlotType.None, location),
            asPois(context, previous?.noDelArrDestinations, SlotType.None, location),
            asPois(context, previous?.noDelArrSearches, SlotType.None, location),
            toPoiItems(context, appRecent)
        )
        val favorites = UxSearchNaviSyncFavoriteItem(
            firstSlot(context, listOfNotNull(favorite?.noDelHome), SlotType.Home, location),
            firstSlot(context, listOfNotNull(favorite?.noDelOffice), SlotType.Office, location),
            firstSlot(context, listOfNotNull(favorite?.noDelFavorite1), SlotType.Fav1, location),
            firstSlot(context, listOfNotNull(favorite?.noDelFavorite2), SlotType.Fav2, location),
            firstSlot(context, listOfNotNull(favorite?.noDelFavorite3), SlotType.Fav3, location),
            toPoiItems(context, appFavorite)
        )
        return UxSearchNaviSyncItem(
            recent, favorites,
            asPois(context, merge?.noDeleteArrGroup, SlotType.Reg, location),
            merge?.noDeleteFavoriteStation?.let { asPois(context, it, SlotType.None, location) }
        )
    }

    @JvmStatic
    fun createNaviSyncItem(
        context: Context?, info: ProfilePresentInfo, appRecent: List<*>?, appFavorite: List<*>?, location: Location?
    ): UxSearchNaviSyncItem = buildPoiCollectionFrom(context, info, appRecent, appFavorite, location)

    /** Only the app's own lists, for when the car's profile can't be had. */
    @JvmStatic
    fun emptyPoiCollection(appRecent: List<*>?, appFavorite: List<*>?): UxSearchNaviSyncItem =
        UxSearchNaviSyncItem(
            UxSearchNaviSyncRecentItem(ArrayList(), ArrayList(), ArrayList(), toPoiItems(null, appRecent)),
            UxSearchNaviSyncFavoriteItem(null, null, null, null, null, toPoiItems(null, appFavorite)),
            ArrayList(),
            null
        )

    // ---- edits ------------------------------------------------------------------------------

    /** A place written into a slot with no named source (the editors' slot picks, renames and swaps) is sent whole, as an add. */
    private fun editTypeOf(source: ChangeSource): ProfileItem.EditType = when (source) {
        ChangeSource.Add, ChangeSource.None -> ProfileItem.EditType.PROFILE_ADD
        ChangeSource.Edit -> ProfileItem.EditType.PROFILE_EDIT
        ChangeSource.Delete -> ProfileItem.EditType.PROFILE_DEL
    }

    /** Applies an edit of one slot to navi data: single slots are replaced, lists appended to. */
    @JvmStatic
    fun updateFromResponse(response: GetNaviPoiDataResponse, item: SearchEditItem): Boolean {
        val key = slotKey(item.naviSyncListType) ?: return false
        val entry = response.naviSetupList?.firstOrNull { it.key == key } ?: return false
        val current = entry.value.orEmpty()
        if (item.naviSyncEditType == ChangeSource.Delete) {
            current.filter { matchesPoi(item.searchPoiItem, it) }.forEach { it.editType = ProfileItem.EditType.PROFILE_DEL }
            return true
        }
        val profileItem = toProfileItem(item.searchPoiItem, editTypeOf(item.naviSyncEditType))
        return if (key == KEY_GROUP || key == KEY_STATIONS || key == KEY_STATIONS_FCEV) {
            if (live(current).size >= MAX_GROUP) return false
            profileItem.arrIdx = (current.maxOfOrNull { it.arrIdx } ?: 0) + 1
            response.addNaviItem(key, profileItem)
            true
        } else {
            profileItem.arrIdx = current.firstOrNull()?.arrIdx?.takeIf { it > 0 } ?: 1
            entry.value = listOf(profileItem)
            true
        }
    }

    /** Applies an edit of one slot to the merged present profile. */
    @JvmStatic
    fun applyEditStateToInfo(info: ProfilePresentInfo, item: SearchEditItem): Boolean {
        var merge = info.addressbookMerge
        if (merge == null) {
            merge = Addressbook()
            info.addressbookMerge = merge
        }
        var favorite = merge.arrFavorite
        if (favorite == null) {
            favorite = AddressFavorite()
            merge.arrFavorite = favorite
        }
        val type = item.naviSyncListType
        if (item.naviSyncEditType == ChangeSource.Delete) {
            slotItemsOf(merge, type).filter { matchesPoi(item.searchPoiItem, it) }
                .forEach { it.editType = ProfileItem.EditType.PROFILE_DEL }
            return true
        }
        val profileItem = toProfileItem(item.searchPoiItem, editTypeOf(item.naviSyncEditType))
        when (type) {
            FavoriteType.FavoriteHome -> favorite.home = profileItem.also { it.arrIdx = 1 }
            FavoriteType.FavoriteOffice -> favorite.office = profileItem.also { it.arrIdx = 1 }
            FavoriteType.Favorite1 -> favorite.favorite1 = profileItem.also { it.arrIdx = 1 }
            FavoriteType.Favorite2 -> favorite.favorite2 = profileItem.also { it.arrIdx = 1 }
            FavoriteType.Favorite3 -> favorite.favorite3 = profileItem.also { it.arrIdx = 1 }
            FavoriteType.RegistPoint, FavoriteType.FavoriteStation -> {
                val list = ArrayList(slotItemsOf(merge, type))
                if (live(list).size >= MAX_GROUP) return false
                profileItem.arrIdx = (list.maxOfOrNull { it.arrIdx } ?: 0) + 1
                list.add(profileItem)
                if (type == FavoriteType.RegistPoint) merge.arrGroup = list else merge.arrFavoriteStation = list
            }
            else -> return false
        }
        return true
    }

    private fun slotItemsOf(merge: Addressbook, type: FavoriteType): List<ProfileItem> {
        val favorite = merge.arrFavorite
        return when (type) {
            FavoriteType.FavoriteHome -> listOfNotNull(favorite?.home)
            FavoriteType.FavoriteOffice -> listOfNotNull(favorite?.office)
            FavoriteType.Favorite1 -> listOfNotNull(favorite?.favorite1)
            FavoriteType.Favorite2 -> listOfNotNull(favorite?.favorite2)
            FavoriteType.Favorite3 -> listOfNotNull(favorite?.favorite3)
            FavoriteType.RegistPoint -> merge.arrGroup.orEmpty()
            FavoriteType.FavoriteStation -> merge.arrFavoriteStation.orEmpty()
            else -> emptyList()
        }
    }

    /**
     * Applies an edit to the working profile (navi data when [extended]). [isNavi] and
     * [position] come from the edit list and do not change where the entry goes.
     */
    @JvmStatic
    fun updateFavorite(item: SearchEditItem, isNavi: Boolean, position: Int, extended: Boolean): Boolean =
        if (extended) updateFromResponse(naviResponse, item) else applyEditStateToInfo(profileInfo, item)

    @JvmStatic
    fun addToProfile(item: SearchEditItem, isNavi: Boolean, position: Int, extended: Boolean): Boolean =
        updateFavorite(item, isNavi, position, extended)

    @JvmStatic
    fun addItem(item: SearchEditItem, isNavi: Boolean, position: Int, extended: Boolean): Boolean =
        updateFavorite(item, isNavi, position, extended)

    // ---- loads ------------------------------------------------------------------------------

    private fun slotEditItems(extended: Boolean, withDeleted: Boolean): ArrayList<FavoriteEditItem> {
        val result = ArrayList<FavoriteEditItem>()
        val types = listOf(
            KEY_HOME to FavoriteType.FavoriteHome, KEY_OFFICE to FavoriteType.FavoriteOffice,
            KEY_FAVORITE1 to FavoriteType.Favorite1, KEY_FAVORITE2 to FavoriteType.Favorite2,
            KEY_FAVORITE3 to FavoriteType.Favorite3
        )
        for ((key, type) in types) {
            slotItems(key, extended).filter { !it.szName.isNullOrEmpty() }
                .filter { withDeleted || it.editType != ProfileItem.EditType.PROFILE_DEL }
                .forEach { result.add(toIndexedPoi(it, type)) }
        }
        return result
    }

    private fun groupEditItems(extended: Boolean): ArrayList<FavoriteEditItem> =
        live(slotItems(KEY_GROUP, extended)).mapTo(ArrayList()) { toIndexedPoi(it, FavoriteType.RegistPoint) }

    /** The five favourite slots as edit-list rows (marked-deleted ones too when [withDeleted]). */
    @JvmStatic
    fun loadFavorites(withDeleted: Boolean, extended: Boolean): F_2<List<FavoriteEditItem>> =
        F_2.of(Single.fromCallable<List<FavoriteEditItem>> { slotEditItems(extended, withDeleted) })

    /** The registered points (shortcuts) as edit-list rows. */
    @JvmStatic
    fun loadShortcuts(extended: Boolean): F_2<List<FavoriteEditItem>> =
        F_2.of(Single.fromCallable<List<FavoriteEditItem>> { groupEditItems(extended) })

    @JvmStatic
    fun createLoadSingle(withDeleted: Boolean, extended: Boolean): F_2<List<FavoriteEditItem>> =
        loadFavorites(withDeleted, extended)

    /** The registered points as profile items, for the edit screen's lookup by arrIdx. */
    @JvmStatic
    fun createEntitySingle(extended: Boolean): F_2<List<ProfileItem>> =
        F_2.of(Single.fromCallable<List<ProfileItem>> { live(slotItems(KEY_GROUP, extended)) })

    // ---- copies -----------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    private fun <T : Serializable> copySerializable(value: T): T {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as T }
    }

    private fun copyNavi(source: GetNaviPoiDataResponse): GetNaviPoiDataResponse {
        val copy = GetNaviPoiDataResponse()
        copy.naviSetupList = source.naviSetupList?.map { entry ->
            NaviSetupList().also {
                it.key = entry.key
                it.value = entry.value?.map { item -> copySerializable(item) }
            }
        }
        copy.naviSyncList = source.naviSyncList?.toList()
        return copy
    }
}
