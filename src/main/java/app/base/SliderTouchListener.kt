/*
 * Watches touches on the clickable slider. Lifting or cancelling the touch calls the action with
 * true and false, then every event, those included, goes to the GestureDetector held in
 * gestureDetector.e, whose answer is returned.
 */
package app.base

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import hmns.global.ui.pages.common.UxClickableSliderView

class SliderTouchListener(val slider: UxClickableSliderView,
    val action: (Boolean, Boolean) -> Unit,
    val gestureDetector: V4.c_2): View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // releasing or cancelling the touch stops the repeat timer
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            slider.holdTimer?.cancel()
            action(true, false)
        }
        return (gestureDetector.e as GestureDetector).onTouchEvent(event)
    }
}
