package app.charge

import android.content.Context
import android.location.Location
import app.mainmap.SearchPoiItem
import app.mainmap.UxProfileItem
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteType
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfileItem
import app.main2.FavoriteType as SlotType

/**
 * Profile item to POI conversions for the home and favourite screens; the same conversions
 * ProfileUtils makes, under the names these screens call.
 */
object PoiConverter {

    @JvmStatic
    fun toPoiListForSync(response: GetNaviPoiDataResponse, key: String, type: FavoriteType): List<FavoriteEditItem>? =
        ProfileUtils.toPoiListForSync(response, key, type)

    @JvmStatic
    fun toIndexedPoi(item: ProfileItem?, type: FavoriteType): FavoriteEditItem = ProfileUtils.toIndexedPoi(item, type)

    /** A favourite slot's POI, named [name] when given, with its distance from [location]. */
    @JvmStatic
    fun toSearchPoiItem(item: ProfileItem, context: Context?, location: Location?, name: String?, type: SlotType): SearchPoiItem =
        ProfileUtils.toPoiItemWithOptionals(item, context, location, name, item.arrIdx.toString(), type)

    @JvmStatic
    fun toPoiExtra(item: ProfileItem): UxProfileItem = ProfileUtils.toPoiExtra(item)

    @JvmStatic
    fun distanceFromLocation(location: Location?, latitude: Double, longitude: Double): Double =
        ProfileUtils.distanceFromLocation(location, latitude, longitude)
}
