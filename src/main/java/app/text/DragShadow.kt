/*
 * Drag shadow drawn from the drawable field, sized to its minimum width and height, with the touch
 * point at bottom centre: a 100x40 drawable gives touch point (50, 40). The drawable must be set
 * before dragging, or both callbacks throw.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View

class DragShadow : View.DragShadowBuilder() {
    var drawable: Drawable? = null

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        shadowSize.x = drawable!!.minimumWidth
        shadowSize.y = drawable!!.minimumHeight
        shadowTouchPoint.x = shadowSize.x / 2
        shadowTouchPoint.y = shadowSize.y
    }

    override fun onDrawShadow(canvas: Canvas) {
        drawable!!.draw(canvas)
    }
}
