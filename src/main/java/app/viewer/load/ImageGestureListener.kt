/*
 * Handles fling and confirmed single-tap gestures for a custom subsampling image view, with the
 * behaviour chosen by mode. In mode 0, a fast, long fling starts a 500 ms animation that pans the
 * image toward where the velocity would carry it, and a tap shows or hides an overlay of controls
 * owned by the view's tap listener. Any other mode uses the default fling handling and forwards
 * taps to performClick. The fling path replaces the view's current animation object, and the tap
 * path reschedules a hide task on the listener's handler.
 */
package app.viewer.load

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.zalvono.events.ControlsTouchListener
import app.callback.BooleanResultCallback
import com.welvara.ccs.zalvono.screen.viewer.view.CustomSubsamplingScaleImageView

class ImageGestureListener(
    private val view: CustomSubsamplingScaleImageView,
    private val mode: Int
) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return when (mode) {
            0 -> {
                // Both a distance over 50 px on either axis and a speed over 500 px/s on either
                // axis are needed; for example, a 60 px drag at 600 px/s qualifies unless the view
                // is zooming.
                if (view.panEnabled && view.isReady && view.translation != null && e1 != null && e2 != null && (Math.abs(e1.x - e2.x) > 50.0f || Math.abs(e1.y - e2.y) > 50.0f) && (Math.abs(velocityX) > 500.0f || Math.abs(velocityY) > 500.0f) && !view.isZooming) {
                    val translate = view.translation
                    // The target translation is the current one plus a quarter of the velocity,
                    // for example 100 + 0.25 × 2000 = 600.
                    val point = PointF(velocityX * 0.25f + translate.x, velocityY * 0.25f + translate.y)
                    // Converts the target translation into the source point that will sit at the
                    // view centre, for example (1000/2 − 600)/2 = −50 at scale 2.
                    val k3 = (view.width / 2 - point.x) / view.scale
                    val k4 = (view.height / 2 - point.y) / view.scale
                    val center = PointF(k3, k4)
                    val scale = view.scale
                    if (!CustomSubsamplingScaleImageView.validEasings.contains(1)) {
                        throw IllegalArgumentException("Unknown easing type: 1")
                    }
                    // Integer centre of the padded area, for example 20 + (1000 − 40 − 20)/2 = 490
                    // for a width of 1000 with left padding 20 and right padding 40.
                    val centerX = view.paddingLeft + (view.width - view.paddingRight - view.paddingLeft) / 2
                    val centerY = view.paddingTop + (view.height - view.paddingBottom - view.paddingTop) / 2
                    val atLeastMin = maxOf(view.minScale(), scale)
                    // Clamps the scale between minScale and max(maxScale, minScale); for example,
                    // min 1, max 4 and scale 5 give 4, so a fling does not itself change the zoom
                    // when the scale is already in range.
                    val targetScale = minOf(maxOf(view.maxScale, view.minScale()), atLeastMin)
                    val anim = Anim()
                    anim.duration = 500L
                    anim.interruptible = true
                    anim.easing = 2
                    anim.origin = 1
                    anim.time = System.currentTimeMillis()
                    // Assigning a new object drops any animation that is running, whether or not
                    // it is interruptible.
                    view.anim = anim
                    anim.scaleStart = view.scale
                    anim.scaleEnd = targetScale
                    anim.time = System.currentTimeMillis()
                    view.anim.centerEndRequested = center
                    view.anim.centerStart = view.getCenter()
                    view.anim.centerEnd = center
                    view.anim.focusStart = view.sourceToViewCoord(center)
                    view.anim.focusEnd = PointF(centerX.toFloat(), centerY.toFloat())
                    // These are the last writes to duration, interruptible, easing, origin and
                    // time, so they are the values left on the animation.
                    view.anim.duration = 500L
                    view.anim.interruptible = true
                    view.anim.easing = 1
                    view.anim.origin = 3
                    view.anim.time = System.currentTimeMillis()
                    // Requests a redraw so the new animation gets drawn; returning true consumes
                    // the fling.
                    view.invalidate()
                    true
                } else {
                    super.onFling(e1, e2, velocityX, velocityY)
                }
            }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        when (mode) {
            0 -> {
                val tapListener = view.tapListener
                if (tapListener != null) {
                    // Any tap listener other than a BooleanResultCallback wrapping a
                    // ControlsTouchListener makes these casts throw.
                    val controlsTouchListener = (tapListener as BooleanResultCallback).target as ControlsTouchListener
                    if (controlsTouchListener.isControlsVisible()) {
                        controlsTouchListener.hideControls()
                    } else {
                        val fragment = controlsTouchListener.fragment
                        // The controls are shown only while the fragment is visible and attached
                        // to an activity.
                        if (fragment.isVisible && fragment.getActivity() != null) {
                            val binding = fragment.binding
                            val viewControlRoot = binding.controlLayout.constraintControlRoot
                            viewControlRoot.setVisibility(View.VISIBLE)
                            val handler = controlsTouchListener.handler
                            val hideTask = controlsTouchListener.hideTask
                            // Removing the pending hide before posting it again restarts the
                            // delay; with a 3000 ms delay, taps at 0 s and 2 s hide the controls
                            // at 5 s.
                            handler.removeCallbacks(hideTask)
                            handler.postDelayed(hideTask, controlsTouchListener.hideDelayMs)
                        }
                    }
                }
            }
            else -> this.view.performClick()
        }
        // The tap counts as handled in every mode.
        return true
    }
}
