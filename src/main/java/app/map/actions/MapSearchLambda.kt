/*
 * Serves as a one-argument callback that either starts a POI search for a chosen category or fills
 * in a retry alert. The constructor fields change meaning with the kind. For kind 0, owner is a
 * `Ref` holding the location and payload is the detail fragment. For kind 1, owner is the remote
 * command controller and payload the confirm action. Any other kind treats owner as the result
 * fragment and payload as the location. Both search paths pick a request by category ordinal and
 * hand it to the fragment. The exception is when nearby search is disabled for ordinal 6: then the
 * station fetch is subscribed here, and that path returns early.
 */
package app.map.actions

import android.location.Location
import app.poi.CallbackConsumer
import app.charge.RemoteCommandController
import app.locale.FeatureFlags
import app.mainmap.PoiCategory
import app.popup.AlertDialogHelper
import app.route.DismissProgressRunnable
import app.schedule.ui.ActionCallback
import app.startup2.ActionRunnable
import com.bumptech.glide.FragmentUtils
import hmns.global.R
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultFragment
import kotlin.jvm.internal.Ref
import rx.operators.ActionSingle
import rx.schedulers.Schedulers
import searchresult.SearchResultObserver

/**
 * `index` is passed to nearby searches, and for the retry popup it is subtracted from 3.
 */
public class MapSearchLambda(
    private val index: Int,
    private val kind: Int,
    private val owner: Any?,
    private val payload: Any?,
) : Function1<Any?, Unit> {

    /**
     * Fixes kind at 1, so the instance always builds a retry popup, with `onConfirm` as its
     * payload.
     */
    public constructor(controller: RemoteCommandController, index: Int, onConfirm: Function0<Unit>) :
        this(index, 1, controller, onConfirm)

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> showDetailCategory((p1 as PoiCategory))
            1 -> buildRetryPopup((p1 as AlertDialogHelper))
            else -> showResultCategory((p1 as PoiCategory))
        }
    }

    private fun showDetailCategory(it: PoiCategory) {
        // The `Ref` is read at call time, so the latest stored location is used. A null location
        // returns before any view-model state changes.
        val location = (this.owner as Ref.ObjectRef<*>).element as Location? ?: return
        val fragment = this.payload as MainMapSearchDetailFragment
        // The searching flag, title and category are all set before the request is chosen, so they
        // change even for an ordinal that then returns without a request.
        fragment.viewModel.mapViewModel.isPoiSearching().postValue(true)
        fragment.viewModel.title.value = fragment.getString(it.titleRes)
        fragment.viewModel.mapViewModel.getPoiCategory().value = it.code
        // Ordinal 4 replaces the category code just set with 106 before fetching dealers. The
        // other listed ordinals pass their own code to the nearby search.
        val request = when (it.ordinal) {
            0, 1, 2, 3, 5 -> fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, it.code, this.index)
            4 -> {
                fragment.viewModel.mapViewModel.getPoiCategory().value = 106
                fragment.poiViewModel.fetchDealers(location)
            }
            6 -> {
                // On this path the disposable goes into the fragment's composite disposable, and
                // the early return skips `subscribeToRequest`.
                if (!FeatureFlags.useNearbySearch) {
                    // Load the stations while a dialog is shown; the dialog is closed when the request ends
                    val loadingDialog = FragmentUtils.showWarningDialog(fragment)
                    val disposable = ActionSingle(
                        4,
                        fragment.poiViewModel.fetchStations(fragment.requireContext(), location),
                        ActionRunnable(fragment, loadingDialog, 19),
                    )
                        .observeOn(Schedulers.mainThread())
                        .subscribe(
                            LambdaConsumer(MapFragmentLambda(fragment, 9), 0),
                            LambdaConsumer(MapFragmentLambda(fragment, 10), 1),
                        )
                    fragment.compositeDisposable.add(disposable)
                    return
                }
                fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, it.code, this.index)
            }
            else -> return
        }
        fragment.subscribeToRequest(request)
    }

    private fun showResultCategory(it: PoiCategory) {
        // Every request needs the location; a missing one fails here.
        val location = this.payload as Location
        val fragment = this.owner as MainMapSearchResultFragment
        // Here the codes are fixed by ordinal rather than read from the category. For example,
        // ordinal 5 sends 105 and ordinal 6 with nearby search sends 110.
        val request = when (it.ordinal) {
            0 -> fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, 101, this.index)
            1 -> fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, 102, this.index)
            2 -> fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, 103, this.index)
            3 -> fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, 104, this.index)
            4 -> fragment.poiViewModel.fetchDealers(location)
            5 -> fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, 105, this.index)
            6 -> {
                if (!FeatureFlags.useNearbySearch) {
                    // Load the stations while a dialog is shown; the dialog is closed when the request ends
                    val loadingDialog = FragmentUtils.showWarningDialog(fragment)
                    // Unlike the detail path, `observeOn` is applied to the fetch inside
                    // `ActionSingle`, and a `DismissProgressRunnable` is used instead of an
                    // `ActionRunnable`.
                    val disposable = ActionSingle(
                        4,
                        fragment.poiViewModel.fetchStations(fragment.requireContext(), location)
                            .observeOn(Schedulers.mainThread()),
                        DismissProgressRunnable(loadingDialog, 4),
                    )
                        .subscribe(
                            CallbackConsumer(SearchResultObserver(fragment, 7), 20),
                            CallbackConsumer(SearchResultObserver(fragment, 8), 21),
                        )
                    fragment.compositeDisposable.add(disposable)
                    return
                }
                fragment.poiViewModel.getStationsNearby(fragment.requireContext(), location, 110, this.index)
            }
            else -> return
        }
        // Every non-early-return branch hands its request to `requestPermission`.
        fragment.requestPermission(request)
    }

    private fun buildRetryPopup(it: AlertDialogHelper) {
        val message = (this.owner as RemoteCommandController).context.getString(R.string.error_searching_stations_RETRYN)
        // The attempt count shown is 3 minus `index`. For example, index 0 shows 3 and index 2
        // shows 1, formatted into the message string.
        val maxAttempts = 3 - this.index
        it.setMessage(String.format(message, maxAttempts))
        @Suppress("UNCHECKED_CAST")
        it.setPositiveButton(R.string.button_ok, ActionCallback(this.payload as Function0<Unit>, 18))
    }
}
