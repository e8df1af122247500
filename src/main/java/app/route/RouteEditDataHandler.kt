/*
 * Provides the stage functions used by RouteEditBindingHandler's chains, selected by kind. Kinds 0
 * and 2 are first stages: they store the fetched response in the shared holder and return the
 * station and favorite load, so the chain moves on to that pair. Kind 1 and every other kind are
 * second stages: they map both entity lists to POI items, hand the held response to ProfileUtils,
 * and publish a built collection to the fragment's poiCollection. Kind 1 pairs with kind 0 on navi
 * POI data; the else branch pairs with kind 2 on profile info.
 */
package app.route

import app.charge.ProfileUtils
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import kotlin.jvm.internal.Ref

/**
 * The holder must contain the type the kind expects. Kinds 1 and 0 expect GetNaviPoiDataResponse;
 * kind 2 and other kinds expect ProfilePresentInfo. A mismatch throws ClassCastException.
 */
class RouteEditDataHandler(
    private val fragment: MapRouteEditFragment,
    private val dest: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Same object as the primary constructor; only the argument order differs.
     */
    constructor(dest: Ref.ObjectRef<Any?>, fragment: MapRouteEditFragment, kind: Int) : this(fragment, dest, kind)

    override fun invoke(value: Any?): Any? {
        return when(kind) {
            0 -> {
                // The returned load becomes the next stage's input in the caller's chain.
                val response = value as GetNaviPoiDataResponse
                dest.element = response
                fragment.poiViewModel.loadStationsAndFavorites()
            }
            1 -> {
                // The first list becomes stations and the second recentStations. Each is mapped in
                // order, and requireContext throws if the fragment is detached.
                val pair = value as Pair<List<PoiItemEntity>, List<PoiItemEntity>>
                val stations = pair.first.map {
                    ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), it)
                }
                val recentStations = pair.second.map {
                    ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), it)
                }

                // This reads whatever kind 0 stored. If kind 0 never ran, the holder still has the
                // empty response from the caller.
                ProfileUtils.setNaviPoiData(dest.element as GetNaviPoiDataResponse)
                // When ProfileUtils reports no navi data, no collection is published, and the
                // fragment observes the current POI instead.
                if (ProfileUtils.hasNaviPoiData()) {
                    val vehicleType = fragment.appSetting.getVehicleType()
                    vehicleType.equals("FV")
                    fragment.viewModel.poiCollection.value = ProfileUtils.buildPoiCollection(
                        fragment.requireContext(),
                        dest.element as GetNaviPoiDataResponse,
                        stations,
                        recentStations,
                        android.support.v4.media.session.h_2.b
                    )
                } else {
                    fragment.observeCurrentPoi()
                }
                Unit
            }
            2 -> {
                val info = value as ProfilePresentInfo
                dest.element = info
                fragment.poiViewModel.loadStationsAndFavorites()
            }
            else -> {
                val pair = value as Pair<List<PoiItemEntity>, List<PoiItemEntity>>
                val stations = pair.first.map {
                    ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), it)
                }
                val recentStations = pair.second.map {
                    ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), it)
                }

                // Unlike kind 1, this branch always publishes a collection and has no fallback.
                ProfileUtils.setProfilePresentInfo(dest.element as ProfilePresentInfo)
                val vehicleType = fragment.appSetting.getVehicleType()
                vehicleType.equals("FV")
                val collection = ProfileUtils.buildPoiCollectionFrom(
                    fragment.requireContext(),
                    dest.element as ProfilePresentInfo,
                    stations,
                    recentStations,
                    android.support.v4.media.session.h_2.b
                )
                fragment.viewModel.poiCollection.value = collection
                Unit
            }
        }
    }
}
