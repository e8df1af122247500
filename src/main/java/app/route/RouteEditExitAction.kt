/*
 * Runs one of three no-argument actions against the route edit fragment. Kind 0 starts the profile
 * step when navigation is enabled and otherwise observes the current POI. Kind 1 and every other
 * kind finish the host activity. RouteEditUpdateHandler uses these as follow-ups after errors.
 */
package app.route

import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment

class RouteEditExitAction(
    private val fragment: MapRouteEditFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when(kind) {
            0 -> {
                if (fragment.appSetting.isNavigationEnabled()) {
                    // One dialog instance is shared by both handlers, so the failure handler can
                    // dismiss the same dialog the success chain uses.
                    val dialog = com.bumptech.glide.d_2.g0(fragment)
                    com.bumptech.glide.c_2.d(
                        fragment,
                        RouteEditBindingHandler(fragment, dialog),
                        RouteEditBindingHandler(dialog, fragment),
                        null
                    )
                } else {
                    fragment.observeCurrentPoi()
                }
            }
            1 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                fragment.requireActivity().finish()
            }
        }
    }
}
