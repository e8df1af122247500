/*
 * Handles the success and failure results of a dialog-driven profile step on the route edit
 * fragment. On success it chains two asynchronous loads. The first load fetches the navi POI data
 * or the vehicle profile. The second loads stations and favorites. Every resulting subscription is
 * added to the fragment's compositeDisposable. A Ref.ObjectRef is shared between the two
 * RouteEditDataHandler stages of one chain, so the later stage reads what the earlier stage
 * stored. On failure it dismisses the dialog, flags the failure, still builds a POI collection
 * from stations and favorites, and sends driver link or authorization errors to the fragment
 * instead of the shared error call.
 */
package app.route

import androidx.appcompat.app.AlertDialog
import app.charge.ErrorLogger
import app.charge.FunctionAdapter
import app.net.error.ServiceException
import app.callbacks.Function2Adapter
import app.callbacks.PoiListMapper
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import kotlin.jvm.internal.Ref

/**
 * The primary constructor is private, so kind is only ever 0 (success, String input) or 1
 * (failure, Throwable input), chosen by which public constructor is used.
 */
class RouteEditBindingHandler private constructor(
    private val kind: Int,
    private val dialog: AlertDialog,
    private val fragment: MapRouteEditFragment,
) : (Any?) -> Unit {

    /**
     * A (fragment, dialog) argument order builds the success handler, kind 0.
     */
    constructor(fragment: MapRouteEditFragment, dialog: AlertDialog) : this(0, dialog, fragment)

    /**
     * A (dialog, fragment) argument order builds the failure handler, kind 1.
     */
    constructor(dialog: AlertDialog, fragment: MapRouteEditFragment) : this(1, dialog, fragment)

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException for a non-String input. The text is only used by the
                // vehicle profile branch.
                val text = it as String
                // Starts as an empty response so the later cast in RouteEditDataHandler kind 1
                // succeeds even before kind 0 has replaced it.
                val dest = Ref.ObjectRef<Any?>()
                dest.element = GetNaviPoiDataResponse()

                // The extended user profile setting picks the data source: navi POI data by driver
                // index and auth flag, or the vehicle profile looked up with the text.
                if (fragment.appSetting.isCenterUserProfileExtended()) {
                    val naviData = fragment.personalViewModel.fetchNaviPoiData(
                        fragment.appSetting.getDriverIndex(),
                        fragment.appSetting.getDriverAuthFlag()
                    )
                    // RouteEditDataHandler kind 0 stores the fetched response into dest and
                    // returns the station and favorite load, so the chain continues with that
                    // pair.
                    val observed = Pa.g(
                        naviData,
                        FunctionAdapter(
                            action = RouteEditDataHandler(dest, fragment, 0),
                            tag = 13
                        ),
                        0
                    ).i(Ca.MainLooperSchedulers.a())
                    // Kind 1 reads dest and publishes the collection. Update kind 4 answers any
                    // error by observing the current POI.
                    val subscription = Ma.k_2(
                        4,
                        observed,
                        ActivityIntentFactory(
                            original = dialog,
                            fragment = fragment,
                            kind = 1
                        )
                    ).m(
                        ItemAction(
                            action = RouteEditDataHandler(fragment, dest, 1),
                            tag = 13
                        ),
                        ItemAction(
                            action = RouteEditUpdateHandler(
                                fragment = fragment,
                                kind = 4
                            ),
                            tag = 14
                        )
                    )
                    // Registering here ties the subscription's lifetime to the fragment's
                    // composite.
                    fragment.compositeDisposable.a(
                        subscription
                    )
                } else {
                    // Same two-stage pattern as above, but the holder carries a ProfilePresentInfo
                    // for data kinds 2 and 3.
                    val profileDest = Ref.ObjectRef<Any?>()
                    profileDest.element = ProfilePresentInfo()
                    val profile = fragment.personalViewModel.loadVehicleProfile(
                        fragment.requireContext(),
                        text
                    )
                    val observed = Pa.g(
                        profile,
                        FunctionAdapter(
                            action = RouteEditDataHandler(profileDest, fragment, 2),
                            tag = 12
                        ),
                        0
                    ).i(Ca.MainLooperSchedulers.a())
                    // Here the error handler is update kind 3, and ActivityIntentFactory gets kind
                    // 0 rather than 1.
                    val subscription = Ma.k_2(
                        4,
                        observed,
                        ActivityIntentFactory(
                            original = dialog,
                            fragment = fragment,
                            kind = 0
                        )
                    ).m(
                        ItemAction(
                            action = RouteEditDataHandler(fragment, profileDest, 3),
                            tag = 4
                        ),
                        ItemAction(
                            action = RouteEditUpdateHandler(
                                fragment = fragment,
                                kind = 3
                            ),
                            tag = 5
                        )
                    )
                    fragment.compositeDisposable.a(
                        subscription
                    )
                }
                // This is cleared as soon as the chain is subscribed, before any result arrives.
                // Only the failure path sets it back to true.
                fragment.viewModel.profileLoadFailed = false
            }
            else -> {
                // Failure path. A non-Throwable input throws ClassCastException before anything
                // else runs.
                val error = it as Throwable
                // The dialog is dismissed before the flag and loads, so it closes for every error
                // kind.
                dialog.dismiss()
                fragment.viewModel.profileLoadFailed = true

                // Driver link and authorization errors are handled by the fragment instead of the generic error dialog
                var unlinked = false
                var unauthorized = false
                // Only ServiceException codes count. For example, code "driver.index.unlinked"
                // sets unlinked to true, while any other exception type leaves both flags false.
                if (error is ServiceException) {
                    unlinked = (error as ServiceException).code == "driver.index.unlink.changed" || (error as ServiceException).code == "driver.index.unlinked"
                    unauthorized =
                        (error as ServiceException).code == "driver.index.unauthorized.owner" || (error as ServiceException).code == "driver.index.unauthorized" || (error as ServiceException).code == "driver.index.authorized.not.initialized"
                } else {
                    unlinked = false
                    unauthorized = false
                }
                // The two lists are combined by PoiListMapper(3, fragment). Update kind 5 turns
                // the pair into an empty POI collection, and ErrorLogger(7) receives any error.
                val subscription = Ba.F_2.u(
                    fragment.poiViewModel.repository.loadStations(),
                    fragment.poiViewModel.loadFavorites(),
                    Function2Adapter(
                        PoiListMapper(
                            3,
                            fragment
                        ), 4
                    )
                ).m(
                    ItemAction(
                        action = RouteEditUpdateHandler(
                            fragment,
                            kind = 5
                        ),
                        tag = 10
                    ),
                    ErrorLogger(7)
                )

                fragment.compositeDisposable.a(
                    subscription
                )
                // Link or authorization errors only show the keyboard. Every other error goes to
                // c_2.i0 with no follow-up action.
                if (unlinked || unauthorized) {
                    fragment.showKeyboard()
                } else {
                    com.bumptech.glide.c_2.i0(fragment, error, null)
                }
            }
        }
    }
}
