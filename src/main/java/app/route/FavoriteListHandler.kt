/*
 * Four callbacks of the (Any?) -> Any? shape push data into a MapRouteEditFavoriteFragment, and
 * each returns Unit. Two of them ignore their argument and call updatePoiList. One converts a list
 * of PoiItemEntity into POI items for routeEditState().poiItems. One builds routeItems from a pair
 * of lists through ProfileUtils.emptyPoiCollection.
 */
package app.route

import app.charge.ProfileUtils
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFavoriteFragment

class FavoriteListHandler(private val fragment: MapRouteEditFavoriteFragment) : (Any?) -> Any? {
    /**
     * The argument is ignored, so any value, null included, leads to the same reload.
     */
    override fun invoke(throwable: Any?): Any? {
        fragment.updatePoiList()
        return Unit
    }
}

class FavoriteListHandler2(
    private val fragment: MapRouteEditFavoriteFragment,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        // A non-list argument throws ClassCastException. An empty list still yields an empty item
        // list, which is handed to k.
        @Suppress("UNCHECKED_CAST")
        val poiEntities = t as List<PoiItemEntity>

        val poiItemList = poiEntities.map { entity ->
            ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity)
        }

        fragment.routeEditState().poiItems.k(poiItemList)

        return Unit
    }
}

class FavoriteListHandler3(
    private val fragment: MapRouteEditFavoriteFragment,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        fragment.updatePoiList()
        return Unit
    }
}

class FavoriteListHandler4(
    private val fragment: MapRouteEditFavoriteFragment,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val paired = t as kotlin.Pair<ArrayList<*>, ArrayList<*>>

        // A non-Pair argument throws ClassCastException before routeItems is touched.
        fragment.routeEditState().routeItems.k(ProfileUtils.emptyPoiCollection(paired.first, paired.second))

        return Unit
    }
}
