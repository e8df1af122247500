/*
 * Moves a swipe-refresh layout's target view once per animation frame. Mode 0 slides its top from
 * startOffsetTop to endOffsetTop, and any other mode slides it from startOffsetTop back to 0.
 */
package app.banner

import android.view.animation.Animation
import android.view.animation.Transformation
import hmns.global.ui.common.UxSwipeRefreshLayout

class SwipeRefreshAnimation(
    val swipeLayout: UxSwipeRefreshLayout,
    val mode: Int,
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        when (mode){
            0 -> {
                swipeLayout.apply {
                    // The top is interpolated linearly. For example, with start 100, end 300 and
                    // time 0.5, targetTop is 100 + 200 × 0.5 = 200.
                    val targetTop: Int = startOffsetTop + ((endOffsetTop - startOffsetTop) * interpolatedTime).toInt()
                    // The shift is relative to where the target sits now: if its top is 150, the
                    // offset is 50. A null target throws here.
                    val offset: Int = targetTop - target!!.top
                    setTargetOffsetTopAndBottom(offset)
                }
            }
            else -> {
                swipeLayout.apply {
                    val targetTop: Int = startOffsetTop - (startOffsetTop * interpolatedTime).toInt()
                    val offset: Int = targetTop - target!!.top
                    setTargetOffsetTopAndBottom(offset)
                }
            }
        }
    }
}
