package chart

import com.github.mikephil.charting.charts.BarLineChartBase

/**
 * Posted to a chart once it is laid out: sets the view-port offsets (left, top, right, bottom, in
 * pixels) the chart draws its data inside.
 */
class ChartRefresh(
    private val chart: BarLineChartBase<*>,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : Runnable {
    override fun run() {
        chart.setViewPortOffsets(left, top, right, bottom)
    }
}
