package app.viewer.load

import android.graphics.PointF

/**
 * A running scale-and-pan animation of the image viewer: from scaleStart to scaleEnd and from
 * centerStart to centerEnd over duration ms from time, keeping focusStart (source point) moving to
 * focusEnd (view point). easing picks the curve (1 out-quad, 2 in-out-quad), origin what started it
 * (1 fling, 3 double tap...); an interruptible one stops when the user touches the view.
 */
class Anim {
    @JvmField var scaleStart: Float = 0f
    @JvmField var scaleEnd: Float = 0f
    @JvmField var centerStart: PointF? = null
    @JvmField var centerEnd: PointF? = null
    @JvmField var centerEndRequested: PointF? = null
    @JvmField var focusStart: PointF? = null
    @JvmField var focusEnd: PointF? = null
    @JvmField var duration: Long = 500L
    @JvmField var interruptible: Boolean = true
    @JvmField var easing: Int = 2
    @JvmField var origin: Int = 1
    @JvmField var time: Long = System.currentTimeMillis()
}
