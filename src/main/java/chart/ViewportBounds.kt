package chart

import android.graphics.Matrix
import android.graphics.RectF

/**
 * The drawing area of a chart: the view's height, the content rectangle inside its offsets, and
 * the matrix of the user's zoom and drag (touchMatrix).
 */
class ViewportBounds {

    @JvmField
    val touchMatrix = Matrix()

    @JvmField
    val contentRect = RectF()

    @JvmField
    var chartHeight = 0f

    /** The space below the content rectangle. */
    fun offsetBottom(): Float = chartHeight - contentRect.bottom
}
