package gesture

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.widget.OverScroller
import app.delegates.MultiRoleHolder
import app.dispatch.ServiceBundle
import app.dispatch.ZoomMode
import chart.ChartCalculator
import lecho.lib.hellocharts.model.Viewport

/**
 * What a chart's gesture listeners scroll and zoom: its [computator] (viewports and content area), the scroll state
 * ([serviceBundle]: listener the fling's OverScroller holder, second a scratch viewport, third the scroll surface size)
 * and the zoom state ([zoomer]: first the zoom focus value, second a scratch viewport, third the zoom animation state,
 * fourth the zoom axes, fifth the touched value).
 */
class ChartContext(context: Context, @JvmField val computator: ChartCalculator) {
    @JvmField var scrollEnabled: Boolean = true
    @JvmField var zoomEnabled: Boolean = true

    @JvmField val serviceBundle = ChartScrollState(MultiRoleHolder(0, OverScroller(context)), Viewport(), Point())

    @JvmField val zoomer = ServiceBundle(0, true).apply {
        first = PointF()
        second = Viewport()
        third = AppPreferences()
        fourth = ZoomMode.HORIZONTAL_AND_VERTICAL
        fifth = PointF()
    }
}

/** A chart's scroll state: [listener] holds the fling's OverScroller, [second] a scratch viewport, [third] the surface size. */
class ChartScrollState(@JvmField val listener: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** The pinch listener's chart (the same state as [ChartContext]). */
typealias ZoomContext = ChartContext
