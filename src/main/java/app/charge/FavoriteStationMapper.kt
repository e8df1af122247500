/*
 * Turns a ProfilePresentInfo into one SearchEditItem per favorite station that has a non-empty
 * name, all typed FavoriteStation. Each station's guide and real coordinates, road name, phone
 * number and extra data go into a fresh SearchPoiItem. Its distance from h_2.b is then formatted
 * with a unit into extraInfo.
 */
package app.charge

import android.content.Context
import android.support.v4.media.session.h_2
import app.mainmap.SearchPoiItem
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteType
import app.map.favorite.SearchEditItem
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.server.model.cpw.ProfilePresentInfo

public class FavoriteStationMapper(
    val context: Context
) : Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {
        val info = any as ProfilePresentInfo
        val result = ArrayList<SearchEditItem>()
        // A missing address book merge or station list becomes an empty list, so the result is
        // then an empty ArrayList.
        val stations = (
            info.getAddressbookMerge()
                ?.getArrFavoriteStation() ?: emptyList()
            ).filter {
            !it.getSzName().isNullOrEmpty()
        }
        for (item in stations) {
            // A null edit type counts as not deleted; only PROFILE_DEL marks the row with
            // ChangeSource.Delete.
            val isDeleted = if (item.getEditType() != null)
                item.getEditType().equals(ProfileItem.EditType.PROFILE_DEL)
            else false

            val changeSource = if (isDeleted) ChangeSource.Delete else ChangeSource.None

            val poiItem = SearchPoiItem()
            val dwPoiID = item.getDwPoiID()
            val szName = item.getSzName()
            val guideLat = item.getLlGuide().getLat().toInt()
            val guideLon = item.getLlGuide().getLon().toInt()
            val realLat = item.getLlReal().getLat().toInt()
            val realLon = item.getLlReal().getLon().toInt()
            val szRoadName = item.getSzRoadName()
            val szTelNumber = item.getSzTelNumber()
            val poiExtra = PoiConverter.toPoiExtra(item)

            poiItem.updateLocation(
                dwPoiID.toString(), szName, guideLat, guideLon, realLat, realLon,
                szRoadName, szTelNumber, null, poiExtra
            )

            // The distance uses the location fields that updateLocation has just set, so this call
            // must stay after it.
            val distance = PoiConverter.distanceFromLocation(
                h_2.b, poiItem.locationLat, poiItem.locationLon
            )
            poiItem.extraInfo = AppHelper.formatDistanceWithUnit(context, distance, true)
            val favoriteType = FavoriteType.FavoriteStation
            result.add(
                SearchEditItem(poiItem, false, changeSource, favoriteType)
            )
        }
        return result
    }
}
