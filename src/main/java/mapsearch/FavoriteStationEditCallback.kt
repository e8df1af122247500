/*
 * Places a POI item built from the user's profile onto the station-edit screen's map. Index 0 runs
 * a location check and passes checkLocationAndRun a new instance with index 1 as the action to
 * run. Index 1 reads the shared profile state on the IO scheduler and converts it to a POI item.
 * It then runs the optional callback and adds the item to the map UI.
 */
package mapsearch

import android.support.v4.media.session.h_2
import app.charge.ErrorLogger
import app.charge.ProfileUtils
import app.charge.checkLocationAndRun
import hmns.global.mobile.pages.main.map.searchedit.MapSearchFavoriteStationEditFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteStationEditCallback(
    private val fragment: MapSearchFavoriteStationEditFragment,
    val callback: Function0<*>?,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> fragment.requireActivity().run {
                // The same fragment and callback are carried into the index-1 instance, so the
                // follow-up step still has them.
                checkLocationAndRun(fragment, h_2.b, null, FavoriteStationEditCallback(fragment, callback, 1))
            }

            else -> {
                val context = fragment.requireContext()
                // fromCallable defers reading the shared profile until subscription, so the value
                // used is whichever is current at that moment. The extended-profile setting picks
                // the navigation response over the profile info.
                val source = (if (fragment.appSetting.isCenterUserProfileExtended()) {
                    Single.fromCallable { ProfileUtils.naviResponse }
                        .subscribeOn(Schedulers.io()).flatMap { navi ->
                            navi.toGeneralPoiItemFromNavInfo(context)
                        }
                } else {
                    Single.fromCallable { ProfileUtils.profileInfo }
                        .subscribeOn(Schedulers.io()).flatMap { profile ->
                            profile.toGeneralPoiItemFromProfile(context)
                        }
                }).doOnSuccess { callback?.invoke() }
                // doOnSuccess runs the optional callback before the map is updated. Adding the
                // subscription to the fragment's composite disposable places its disposal with
                // that container.
                fragment.compositeDisposable.add(
                    source.subscribe({
                        fragment.addSearchToMapUiExtended(it)
                    }, ErrorLogger(16))
                )
            }
        }
    }
}
