package chart

import android.graphics.Point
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

    /** A copy of the values shown now. */
    fun computeViewport(): Viewport = Viewport(currentViewport)

    /** Writes into [out] the pixel size the whole maximum viewport would take at the current scale. */
    fun fillPoint(out: Point) {
        out.set(
            (maximumViewport.width() * contentRect.width() / currentViewport.width()).toInt(),
            (maximumViewport.height() * contentRect.height() / currentViewport.height()).toInt()
        )
    }

    /** Moves the shown values so their top-left corner is at ([left], [top]), keeping their size. */
    fun setViewportOrigin(left: Float, top: Float) {
        val width = currentViewport.width()
        val height = currentViewport.height()
        val l = minOf(maxOf(left, maximumViewport.left), maximumViewport.right - width)
        val t = maxOf(minOf(top, maximumViewport.top), maximumViewport.bottom + height)
        setViewport(l, t, l + width, t - height)
    }

    /** The value at pixel ([x], [y]) into [focus], where a zoom centres; false outside the content area. */
    fun zoomAt(x: Float, y: Float, focus: PointF): Boolean = pixelToValue(x, y, focus)
}
