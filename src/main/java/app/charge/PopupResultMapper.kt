/*
 * Works as a callback whose input and output depend on type. Type 0 writes the review launch
 * result flag into an AlertDialogHelper message and adds a confirm button. Type 1 takes the first
 * item from each of the home, office and three favorite address book lists in a
 * GetNaviPoiDataResponse. Any other type builds the same five slots from a ProfilePresentInfo. For
 * types other than 0, a true flag keeps only items whose POI has a non-empty name.
 */
package app.charge

import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteType
import app.popup.AlertDialogHelper
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo

public class PopupResultMapper(
    val type: Int,
    val flag: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {
        when (type) {
            0 -> {
                val popup = any as AlertDialogHelper
                // For example, a true flag shows "In app review launch complete: true".
                popup.setMessage("In app review launch complete: " + flag)
                popup.setPositiveButton(R.string.confirm, BaseViewModel.buttonAction)
                return Unit
            }
            1 -> {
                val response = any as GetNaviPoiDataResponse
                val arr = ArrayList<FavoriteEditItem>()
                val registeredPoiList = PoiConverter.toPoiListForSync(
                    response, "addressbookHome", FavoriteType.FavoriteHome
                )
                if (registeredPoiList != null) {
                    // A missing or empty list adds nothing, so type 1 can return fewer than five
                    // items; the cast throws if the first element is not a FavoriteEditItem.
                    val item = registeredPoiList.firstOrNull() as FavoriteEditItem?
                    if (item != null) arr.add(item)
                }
                val poiOffice = PoiConverter.toPoiListForSync(
                    response, "addressbookOffice", FavoriteType.FavoriteOffice
                )
                if (poiOffice != null) {
                    val item = poiOffice.firstOrNull() as FavoriteEditItem?
                    if (item != null) arr.add(item)
                }
                val poiFav1 = PoiConverter.toPoiListForSync(
                    response, "addressbookFavorite1", FavoriteType.Favorite1
                )
                if (poiFav1 != null) {
                    val item = poiFav1.firstOrNull() as FavoriteEditItem?
                    if (item != null) arr.add(item)
                }
                val poiFav2 = PoiConverter.toPoiListForSync(
                    response, "addressbookFavorite2", FavoriteType.Favorite2
                )
                if (poiFav2 != null) {
                    val item = poiFav2.firstOrNull() as FavoriteEditItem?
                    if (item != null) arr.add(item)
                }
                val poiFav3 = PoiConverter.toPoiListForSync(
                    response, "addressbookFavorite3", FavoriteType.Favorite3
                )
                if (poiFav3 != null) {
                    val item = poiFav3.firstOrNull() as FavoriteEditItem?
                    if (item != null) arr.add(item)
                }
                // The order is home, office, then favorites 1 to 3; for example, a response with
                // only home and office entries gives two items.
                var result: List<FavoriteEditItem> = arr.toList()
                if (flag) {
                    val filtered = ArrayList<FavoriteEditItem>()
                    for (elem in result) {
                        val poi = elem.searchPoiItem
                        val name = poi?.name
                        // Items with a null POI, a null name or an empty name are dropped.
                        if (name != null && name.length != 0) filtered.add(elem)
                    }
                    result = filtered
                }
                return result
            }
            else -> {
                val info = any as ProfilePresentInfo
                val arrFavorite = info.getAddressbookMerge()?.getArrFavorite()
                // All five slots are built in that order even when arrFavorite is null, because
                // null is passed straight to toIndexedPoi.
                val favList =
                    listOf(
                    PoiConverter.toIndexedPoi(arrFavorite?.noDelHome, FavoriteType.FavoriteHome),
                    PoiConverter.toIndexedPoi(arrFavorite?.noDelOffice, FavoriteType.FavoriteOffice),
                    PoiConverter.toIndexedPoi(arrFavorite?.noDelFavorite1, FavoriteType.Favorite1),
                    PoiConverter.toIndexedPoi(arrFavorite?.noDelFavorite2, FavoriteType.Favorite2),
                    PoiConverter.toIndexedPoi(arrFavorite?.noDelFavorite3, FavoriteType.Favorite3)
                )
                var result: List<FavoriteEditItem> = favList
                // With flag set, five slots where only home has a name give a list of one item.
                if (flag) {
                    val filtered = ArrayList<FavoriteEditItem>()
                    for (elem in favList) {
                        val poi = elem.searchPoiItem
                        val name = poi?.name
                        if (name != null && name.length != 0) filtered.add(elem)
                    }
                    result = filtered
                }
                return result
            }
        }
    }
}
