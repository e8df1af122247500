package mapsearch

import android.content.Context
import app.charge.ProfileUtils
import app.main2.FavoriteType as SlotType
import app.map.favorite.ChangeSource
import app.map.favorite.FavoriteType
import app.map.favorite.SearchEditItem
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import io.reactivex.rxjava3.core.Single

/** The car's favourite charging stations (navi data, deleted ones left out) as unchecked rows of the station edit list. */
fun GetNaviPoiDataResponse.toGeneralPoiItemFromNavInfo(context: Context): Single<List<SearchEditItem>> =
    Single.just(
        ProfileUtils.toPoiList(context, this, SlotType.Reg, "favoriteChargingStations", ProfileUtils.lastLocation)
            .map { SearchEditItem(it, false, ChangeSource.None, FavoriteType.FavoriteStation) }
    )

/** The same from the present profile: its merged address book's stations not marked deleted. */
fun ProfilePresentInfo.toGeneralPoiItemFromProfile(context: Context): Single<List<SearchEditItem>> =
    Single.just(
        addressbookMerge?.noDeleteFavoriteStation.orEmpty().map {
            val poi = ProfileUtils.toPoiItemWithName(
                it, context, ProfileUtils.lastLocation, it.szNewName, it.arrIdx.toString(), SlotType.Reg
            )
            SearchEditItem(poi, false, ChangeSource.None, FavoriteType.FavoriteStation)
        }
    )
