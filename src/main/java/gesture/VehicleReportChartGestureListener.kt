package gesture

import android.view.MotionEvent
import com.bumptech.glide.e_2
import com.github.mikephil.charting.listener.OnChartGestureListener
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment

/**
 * Keeps the vehicle report's year label in step with the months the user drags into view on the
 * report chart ([months] are the chart's x labels, one per month).
 */
class VehicleReportChartGestureListener(
    private val fragment: UxVehicleReportFragment,
    private val months: List<String>
) : OnChartGestureListener {

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        updateYearLabel()
    }

    override fun onChartGestureEnd(me: MotionEvent) {
        updateYearLabel()
    }

    // The right edge is passed first and the left one second, as the scroll buttons do.
    private fun updateYearLabel() {
        val chart = fragment.binding.appBarLayout.rightSection.chart
        fragment.updateYearLabel(e_2.h0(chart.highestVisibleX), e_2.h0(chart.lowestVisibleX), months)
    }
}
