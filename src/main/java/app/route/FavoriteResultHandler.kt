/*
 * These are two-stage handlers for loading the favorite route-edit list. The first stages
 * (FavoriteResultHandler and FavoriteResultHandler4) store the navi POI or profile result into a
 * shared Ref.ObjectRef and return the fragment's loadStationsAndFavorites() result. The second
 * stages (FavoriteResultHandler2 and FavoriteResultHandler3) cast their argument to a pair of
 * entity lists and convert both lists to POI items. They then read the stored object back to build
 * routeEditState().routeItems. Each second stage relies on its first stage having written the ref
 * beforehand; otherwise it reads the empty object the ref was created with.
 */
package app.route

import app.charge.ProfileUtils
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFavoriteFragment
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import kotlin.jvm.internal.Ref

class FavoriteResultHandler(private val dataResponse: Ref.ObjectRef<Any?>, private val fragment: MapRouteEditFavoriteFragment) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        // Any other type throws ClassCastException here. The stored value is what
        // FavoriteResultHandler2 later reads through the same ref.
        dataResponse.element = t as GetNaviPoiDataResponse
        return fragment.poiViewModel.loadStationsAndFavorites()
    }
}

class FavoriteResultHandler2(
    private val tempResponse: Ref.ObjectRef<Any?>,
    private val fragment: MapRouteEditFavoriteFragment,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val paired = t as kotlin.Pair<List<PoiItemEntity>, List<PoiItemEntity>>

        // Both lists are converted with the fragment's context and keep their order. The first
        // list becomes poiItemList and the second becomes the favorite list passed to the builder.
        val poiItemList = paired.first.map { entity ->
            ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity)
        }
        val favoritePoiItemList = paired.second.map { entity ->
            ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity)
        }

        ProfileUtils.deepCopyNaviResponse(tempResponse.element as GetNaviPoiDataResponse)

        // Without favorites or groups support, the server data is not used and the list is
        // reloaded through updatePoiList.
        if (ProfileUtils.supportsFavoritesOrGroups()) {
            if (fragment.appSetting.vehicleType == "FV") {
                // The route list is built from the stored navi response plus both converted lists.
                // The response in the ref is non-null because it starts as an empty
                // GetNaviPoiDataResponse and is replaced only through a non-null cast.
                fragment.routeEditState().routeItems.k(
                    ProfileUtils.buildPoiCollection(
                        fragment.requireContext()!!,
                        (tempResponse.element as GetNaviPoiDataResponse?)!!,
                        poiItemList,
                        favoritePoiItemList,
                        android.support.v4.media.session.h_2.b,
                    ),
                )
            } else {
                fragment.routeEditState().routeItems.k(
                    ProfileUtils.buildPoiCollection(
                        fragment.requireContext()!!,
                        (tempResponse.element as GetNaviPoiDataResponse?)!!,
                        poiItemList,
                        favoritePoiItemList,
                        android.support.v4.media.session.h_2.b,
                    ),
                )
            }
        } else {
            fragment.updatePoiList()
        }

        return Unit
    }
}

class FavoriteResultHandler3(
    private val dataResponse: Ref.ObjectRef<Any?>,
    private val fragment: MapRouteEditFavoriteFragment,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        // Any argument that is not a Pair throws ClassCastException before the ref is read.
        @Suppress("UNCHECKED_CAST")
        val paired = t as kotlin.Pair<List<PoiItemEntity>, List<PoiItemEntity>>

        val poiItemList = paired.first.map { entity ->
            ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity)
        }
        val favoritePoiItemList = paired.second.map { entity ->
            ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity)
        }

        if (fragment.appSetting.vehicleType == "FV") {
            // This reads the ProfilePresentInfo written by FavoriteResultHandler4. If that stage
            // never ran, the empty ProfilePresentInfo the ref was created with is used instead.
            fragment.routeEditState().routeItems.k(
                ProfileUtils.buildPoiCollectionFrom(
                    fragment.requireContext()!!,
                    dataResponse.element as ProfilePresentInfo,
                    poiItemList,
                    favoritePoiItemList,
                    android.support.v4.media.session.h_2.b,
                ),
            )
        } else {
            fragment.routeEditState().routeItems.k(
                ProfileUtils.buildPoiCollectionFrom(
                    fragment.requireContext()!!,
                    dataResponse.element as ProfilePresentInfo,
                    poiItemList,
                    favoritePoiItemList,
                    android.support.v4.media.session.h_2.b,
                ),
            )
        }

        return Unit
    }
}

class FavoriteResultHandler4(
    private val dataResponse: Ref.ObjectRef<Any?>,
    private val fragment: MapRouteEditFavoriteFragment,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        // A non-ProfilePresentInfo argument throws ClassCastException before anything is stored,
        // so the ref keeps its initial empty object.
        val profileData = t as ProfilePresentInfo

        dataResponse.element = profileData

        // The returned value becomes the next stage's input, which FavoriteResultHandler3 casts to
        // a pair of entity lists.
        return fragment.poiViewModel.loadStationsAndFavorites()
    }
}
