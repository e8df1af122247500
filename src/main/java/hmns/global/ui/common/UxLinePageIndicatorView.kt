package hmns.global.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of line segments, one per page (overlayCount), with the selected page's segment drawn
 * strong. setProgress takes the 1-based page.
 */
class UxLinePageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x00, 0x2C, 0x5F) }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xD5, 0xD5, 0xD5) }

    /** The number of pages. */
    var overlayCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** The selected page, 0-based. */
    var selection: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** The number of pages (the indicator's largest progress). */
    fun setMaxProgress(max: Int) {
        overlayCount = max
    }

    /** Selects the given 1-based page. */
    fun setProgress(page: Int) {
        selection = page - 1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (overlayCount <= 0) return
        val gap = height.toFloat()
        val segment = (width - gap * (overlayCount - 1)) / overlayCount
        for (i in 0 until overlayCount) {
            val left = i * (segment + gap)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), if (i == selection) activePaint else inactivePaint)
        }
    }
}
