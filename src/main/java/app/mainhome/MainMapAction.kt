/*
 * Turns a numeric kind into one deferred action on the map screen, run when invoked with no
 * arguments. Depending on the kind, it flags the fragment to skip its next resume, fires a
 * one-shot popup or search event on the view model, or starts remote polling for the car location.
 * It can also subscribe to the latest vehicle status, which feeds MapRangeMapper, or open the
 * search activity on the history or favorite list.
 */
package app.mainhome

import app.base.ExpandType
import app.base.OneShotEvent
import app.mainmap.SearchListType
import app.mainmap.SearchPoiItem
import app.support.util.CommonUtils
import app.charge.RemoteCommandController
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.map.search.MainMapSearchActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MainMapAction(private val kind: Int, private val fragment: MainMapFragment) : ( ) -> Unit {
    /** The form the map screen builds it in: the fragment first, then the kind. */
    constructor(fragment: MainMapFragment, kind: Int) : this(kind, fragment)

    override fun invoke() {
        when (kind) {
            0, 5, 11 -> {
                // Kinds 0, 5, 8, 10, 11 and every kind not listed do nothing but set this flag.
                fragment.skipNextResume = true
            }
            1 -> {
                fragment.viewModel().popupEvent.value = OneShotEvent(Unit)
            }
            2 -> {
                val callback = MainMapCallback(11, fragment)
                // Nothing is polled while the fragment has no activity. Results go to
                // MainMapCallback kind 11, which ignores values that are not a VehicleLocation.
                fragment.activity?.let { RemoteCommandController.getInstance().startPollingDefault(it, ExpandType.MyCarLocation, callback = callback) }
            }
            3 -> {
                val owner = com.bumptech.glide.d_2.g0(fragment)
                val disposable = fragment.vehicleStatusViewModel.observeLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(DialogAction(owner, 2))
                        .subscribe(MapRangeMapper(fragment), MainMapCallback(12, fragment))
                // Errors reach MainMapCallback kind 12, which falls to that class's else branch;
                // the disposable joins the fragment's composite so it is disposed with the rest.
                fragment.compositeDisposable.add(disposable)
            }
            4 -> {
                fragment.viewModel().searchEvent.value = OneShotEvent(Unit)
            }
            6, 12 -> {
                CommonUtils.startActivityWithParams(fragment.requireActivity(), MainMapSearchActivity::class.java, Pair<String, SearchListType>("searchListType", SearchListType.History))
            }
            7 -> {
                // The selected POI is cast to a nullable SearchPoiItem, so an empty selection
                // passes through as null, while a value of another type throws ClassCastException.
                com.bumptech.glide.c_2.a0(fragment, fragment.viewModel().selectedPoi.value as SearchPoiItem?)
            }
            9 -> {
                val intent = MainMapSearchActivity::class.java
                CommonUtils.startActivityWithParams(fragment.requireActivity(), intent, Pair<String, SearchListType>("searchListType", SearchListType.Favorite))
            }
            8, 10 -> {
                fragment.skipNextResume = true
            }
            else -> {
                fragment.skipNextResume = true
            }
        }
    }
}
