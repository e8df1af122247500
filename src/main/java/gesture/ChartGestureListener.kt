/*
 * Maps gesture-detector callbacks either onto chart viewport moves or onto two plain callbacks,
 * with the role chosen by the constructor through type. In role 0, the ChartContext in handler
 * drives every step: onDown halts the OverScroller and snapshots the maximum viewport, and
 * onScroll shifts the viewport origin. onFling starts a fling from the current pixel offset, and
 * onDoubleTap zooms at the tap and records its state in AppPreferences. Role 1 only runs its two
 * callbacks.
 */
package gesture

import android.graphics.Point
import android.graphics.PointF
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import app.delegates.MultiRoleHolder
import lecho.lib.hellocharts.model.Viewport
import support.ScrollResult

/**
 * Gesture listener with two roles, selected by [type]:
 *  - 0: scrolls, flings and double-tap zooms the chart of a [ChartContext]
 *  - 1: forwards single taps and long presses to callbacks
 */
class ChartGestureListener : GestureDetector.SimpleOnGestureListener {

    @JvmField val type: Int
    /**
     * ChartContext in role 0 and the long-press callback in role 1; every cast below relies on
     * this pairing.
     */
    @JvmField val handler: Any
    @JvmField val extra: Any

    constructor(context: ChartContext) : super() {
        type = 0
        handler = context
        extra = ScrollResult(5)
    }

    /**
     * onTap is stored in extra and onLongPress in handler.
     */
    constructor(onTap: () -> Unit, onLongPress: () -> Unit) : super() {
        type = 1
        extra = onTap
        handler = onLongPress
    }

    override fun onDown(e: MotionEvent): Boolean {
        if (type != 0) return super.onDown(e)
        val context = handler as ChartContext
        // Returning false from onDown makes the detector drop the rest of the gesture, so no
        // scroll or fling follows.
        if (!context.scrollEnabled) return false
        val sb = context.serviceBundle
        val computator = context.computator
        ((sb.listener as MultiRoleHolder).target as OverScroller).abortAnimation()
        (sb.second as Viewport).set(computator.maximumViewport)
        return true
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        if (type != 0) return super.onScroll(e1, e2, distanceX, distanceY)
        val context = handler as ChartContext
        if (!context.scrollEnabled) return false
        val sb = context.serviceBundle
        val computator = context.computator
        val currentViewport = computator.currentViewport
        val computedViewport = computator.computeViewport()
        val maximumViewport = computator.maximumViewport
        // Each flag compares one side of maximumViewport with currentViewport. For example,
        // curRight holds when maximum.left lies right of current.left, and then a drag with
        // distanceX at or below zero is accepted on x.
        val curRight = maximumViewport.left > currentViewport.left
        val curLeft = maximumViewport.right < currentViewport.right
        val curBottom = maximumViewport.top < currentViewport.top
        val curTop = maximumViewport.bottom > currentViewport.bottom
        val canScrollX =
            (curRight && distanceX <= 0f) || (curLeft && distanceX >= 0f)
        val canScrollY =
            (curBottom && distanceY <= 0f) || (curTop && distanceY >= 0f)
        if (canScrollX || canScrollY) {
            computator.fillPoint(sb.third as Point)
            val contentRect = computator.contentRect
            // Pixel distances become viewport units through the units-per-pixel ratio: 10 units
            // over a 400 px content rect and a 40 px drag give dpX = 1. distanceY is negated
            // because screen y grows downward.
            val dpX = computedViewport.width() * distanceX / contentRect.width()
            val dpY = computedViewport.height() * -distanceY / contentRect.height()
            computator.setViewportOrigin(maximumViewport.left + dpX, maximumViewport.top + dpY)
        }
        return canScrollX || canScrollY
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        if (type != 0) return super.onFling(e1, e2, velocityX, velocityY)
        val context = handler as ChartContext
        if (!context.scrollEnabled) return false
        val sb = context.serviceBundle
        val velo = Point((-velocityX).toInt(), (-velocityY).toInt())
        val computator = context.computator
        val tmpPoint = sb.third as Point
        computator.fillPoint(tmpPoint)
        val vpSecond = sb.second as Viewport
        vpSecond.set(computator.maximumViewport)
        val currentViewport = computator.currentViewport
        // The start offset is in pixels: a 2-unit left difference times 1000 px over a 10-unit
        // viewport width gives 200.
        val startX = ((vpSecond.left - currentViewport.left) * tmpPoint.x.toFloat()
            / currentViewport.width()).toInt()
        val startY = ((currentViewport.top - vpSecond.top) * tmpPoint.y.toFloat()
            / currentViewport.height()).toInt()
        val overScroller = (sb.listener as MultiRoleHolder).target as OverScroller
        overScroller.abortAnimation()
        val rect = computator.contentRect
        // The maximum bound is the filled point minus the content size plus one, e.g. 1000 - 400 +
        // 1 = 601 on x.
        overScroller.fling(
            startX, startY,
            velo.x, velo.y,
            0, tmpPoint.x - rect.width() + 1,
            0, tmpPoint.y - rect.height() + 1
        )
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // Role 1 consumes the long press; role 0 falls through to the default.
        if (type == 1) {
            (handler as Function0<*>).invoke()
            return
        }
        super.onLongPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (type == 1) {
            (extra as Function0<*>).invoke()
        }
        return super.onSingleTapUp(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (type != 0) return super.onDoubleTap(e)
        val context = handler as ChartContext
        if (!context.zoomEnabled) return false
        val zoomer = context.zoomer
        val computator = context.computator
        val prefs = zoomer.third as AppPreferences
        // baseMatrix is set before zoomAt and is cleared only on success, so after a failed zoom
        // it stays true.
        prefs.baseMatrix = true
        (zoomer.second as Viewport).set(computator.maximumViewport)
        if (computator.zoomAt(e.x, e.y, zoomer.fifth as PointF)) {
            prefs.viewSize = SystemClock.elapsedRealtime()
            prefs.regionSelect = 0.25f
            prefs.baseMatrix = false
            prefs.platformResize = 1.0f
            return true
        }
        return false
    }
}
