package app.zalvono.events

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import hmns.global.ui.pages.zalvono.UxZalvoNoImagePlayerFragment

/**
 * Keeps the photo viewer's controls on screen while they are touched and hides them [hideDelay] ms
 * after the last touch.
 */
class ControlsTouchListener(val fragment: UxZalvoNoImagePlayerFragment) : View.OnTouchListener {

    val handler = Handler(Looper.getMainLooper())

    /** The controls view, known once it was touched. */
    private var controlsView: View? = null

    val hideRunnable = Runnable { hideControls() }
    val hideTask: Runnable get() = hideRunnable

    val hideDelay = 3000L
    val hideDelayMs: Long get() = hideDelay

    fun isControlsVisible(): Boolean = controlsView?.visibility == View.VISIBLE

    fun hideControls() {
        handler.removeCallbacks(hideRunnable)
        controlsView?.visibility = View.GONE
    }

    /** A touch restarts the hide timer; the touch is not consumed. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        controlsView = view
        handler.removeCallbacks(hideRunnable)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            handler.postDelayed(hideRunnable, hideDelay)
        }
        return false
    }
}
