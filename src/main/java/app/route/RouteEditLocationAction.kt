/*
 * Loads the POI at a given location and selects it on the fragment. On error it reports through
 * c_2.i0 with an action that finishes the activity. Each subscription goes into the fragment's
 * compositeDisposable. The constructor argument order picks the kind, and the kind decides whether
 * a null location is loaded or skipped.
 */
package app.route

import android.location.Location
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment

/**
 * The primary constructor is private, so kind is only ever 0 or 1.
 */
class RouteEditLocationAction private constructor(
    private val kind: Int,
    private val location: Location?,
    private val fragment: MapRouteEditFragment,
) : () -> Unit {

    /**
     * A (location, fragment) argument order builds kind 1, which ignores a null location.
     */
    constructor(location: Location?, fragment: MapRouteEditFragment) : this(1, location, fragment)

    /**
     * A (fragment, location) argument order builds kind 0, which passes the location on even when
     * null.
     */
    constructor(fragment: MapRouteEditFragment, location: Location?) : this(0, location, fragment)

    override fun invoke() {
        when(kind) {
            0 -> {
                // Update kind 7 selects the converted POI. Kind 8 reports the error and then
                // finishes via exit action 1.
                val subscription = fragment.poiViewModel.loadPoiAtLocation(fragment.requireContext(), location).p(Ca.MainLooperSchedulers.a()).m(
                    ItemAction(
                        action = RouteEditUpdateHandler(
                            fragment = fragment,
                            kind = 7
                        ),
                        tag = 15
                    ),
                    ItemAction(
                        action = RouteEditUpdateHandler(
                            fragment = fragment,
                            kind = 8
                        ),
                        tag = 16
                    )
                )
                fragment.compositeDisposable.a(subscription)
            }
            else -> {
                // With a null location nothing is loaded or selected, and no error is shown.
                if (location != null) {
                    val subscription = fragment.poiViewModel.loadPoiAtLocation(fragment.requireContext(), location).p(Ca.MainLooperSchedulers.a()).m(
                        ItemAction(
                            action = RouteEditUpdateHandler(
                                fragment = fragment,
                                kind = 9
                            ),
                            tag = 17
                        ),
                        ItemAction(
                            action = RouteEditUpdateHandler(
                                fragment = fragment,
                                kind = 10
                            ),
                            tag = 18
                        )
                    )
                    // Kinds 9 and 10 mirror 7 and 8, with exit action 2 as the follow-up.
                    fragment.compositeDisposable.a(subscription)
                }
            }
        }
    }
}
