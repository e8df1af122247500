/*
 * A zero-argument callback for the live tracking fragment. Kinds 0 and 1 both finish the hosting
 * activity, and any other kind posts a OneShotEvent carrying Unit to the view model's event holder
 * through j.
 */
package app.livetracking

import app.base.OneShotEvent
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment

class ActivityFinishLambda(
    val fragment: MapLiveTrackingFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                    // The safe call skips finish when the fragment has no activity attached.
                    fragment.activity?.finish()
                    return Unit
                }
            0 -> {
                    fragment.activity?.finish()
                    return Unit
                }
            else -> {
                    fragment.viewModel().event.j(OneShotEvent<Any?>(Unit))
                    return Unit
                }
            }
    }
}
