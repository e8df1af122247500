/*
 * Runs one of two actions for a search result on the route edit fragment. Kind 0 posts a Runnable
 * built from the result and fragment to the activity's UI thread. Any other kind calls c_2.a0
 * directly on the calling thread.
 */
package app.route

import app.mainmap.SearchPoiItem
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment

class RouteEditUiAction(
    private val fragment: MapRouteEditFragment,
    private val result: SearchPoiItem,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when(kind) {
            0 -> {
                // runOnUiThread runs the Runnable at once if already on the UI thread, and
                // otherwise queues it.
                fragment.requireActivity().runOnUiThread(
                    androidx.core.app.h_2(
                        18,
                        result,
                        fragment
                    )
                )
            }
            else -> {
                com.bumptech.glide.c_2.a0(fragment, result)
            }
        }
    }
}
