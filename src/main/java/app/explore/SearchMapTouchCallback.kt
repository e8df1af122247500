/*
 * Single-argument callback on a SearchResultAdapter: id 0 shows the selected location, and any
 * other id reads the argument as a MotionEvent to flip the view model's isMapReady flag.
 */
package app.explore

import android.view.MotionEvent

class SearchMapTouchCallback(
    val owner: SearchResultAdapter,
    val callbackId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> owner.showSelectedLocation()
            else -> {
                val ev = p1 as MotionEvent
                // Press sets the flag and release clears it; any other action, such as a move,
                // leaves it unchanged.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    owner.viewModel.isMapReady = true
                } else if (ev.action == MotionEvent.ACTION_UP) {
                    owner.viewModel.isMapReady = false
                }
            }
        }
    }
}
