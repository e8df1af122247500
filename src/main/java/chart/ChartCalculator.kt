package chart

import android.graphics.PointF
import android.graphics.Rect
import lecho.lib.hellocharts.model.Viewport

/**
 * Converts between chart values and pixels: [contentRect] is the drawing area in pixels,
 * [currentViewport] the values it shows, never beyond [maximumViewport].
 */
open class ChartCalculator {
    @JvmField
    val contentRect = Rect()

    @JvmField
    val currentViewport = Viewport()

    @JvmField
    val maximumViewport = Viewport()

    /**
     * Writes into [dest] the chart value at pixel ([x], [y]); false, leaving dest as it was, when
     * the pixel lies outside the content area.
     */
    fun pixelToValue(x: Float, y: Float, dest: PointF): Boolean {
        if (!contentRect.contains(x.toInt(), y.toInt())) return false
        dest.x = currentViewport.left + (x - contentRect.left) * currentViewport.width() / contentRect.width()
        dest.y = currentViewport.bottom + (contentRect.bottom - y) * currentViewport.height() / contentRect.height()
        return true
    }

    /** Shows the given values, kept within the maximum viewport. */
    fun setViewport(left: Float, top: Float, right: Float, bottom: Float) {
        currentViewport.set(
            maxOf(left, maximumViewport.left),
            minOf(top, maximumViewport.top),
            minOf(right, maximumViewport.right),
            maxOf(bottom, maximumViewport.bottom)
        )
    }
}
