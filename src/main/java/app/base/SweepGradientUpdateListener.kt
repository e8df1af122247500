/*
 * Animates the circular seek bar's color sweep. Each frame stores the animated Float in
 * updatedCircleColor, rebuilds circleGradient from circleColors with stops shifted by that value,
 * and then redraws.
 */
package app.base

import android.animation.ValueAnimator
import android.graphics.SweepGradient
import hmns.global.ui.pages.common.CircularSeekBar

class SweepGradientUpdateListener(val view: CircularSeekBar): ValueAnimator.AnimatorUpdateListener {
    val gradientStyle: Int = 2

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.run {
            view.updatedCircleColor = animation.animatedValue as Float
            when {
                gradientStyle == 1 && view.circleColors.size == 4 -> {
                    val colors = view.circleColors
                    val offset0 = view.updatedCircleColor
                    val offset1 = view.updatedCircleColor + 0.2f
                    val offset2 = view.updatedCircleColor + 0.5f
                    val offset3 = view.updatedCircleColor + 1
                    view.circleGradient = SweepGradient(0f, 0f, colors, floatArrayOf(offset0, offset1, offset2, offset3))
                }
                // With gradientStyle fixed at 2, the gradient is rebuilt only for a six-color
                // list; for any other size the old gradient stays, but the view still redraws. For
                // example, an animated value of 0.25 gives stops 0.25, 0.35, 0.45, 0.55, 0.75 and
                // 1.25.
                gradientStyle == 2 && view.circleColors.size == 6 -> {
                    val colors = view.circleColors
                    val offset0 = view.updatedCircleColor
                    val offset1 = view.updatedCircleColor + 0.1f
                    val offset2 = view.updatedCircleColor + 0.2f
                    val offset3 = view.updatedCircleColor + 0.3f
                    val offset4 = view.updatedCircleColor + 0.5f
                    val offset5 = view.updatedCircleColor + 1
                    view.circleGradient = SweepGradient(0f, 0f, colors, floatArrayOf(offset0, offset1, offset2, offset3, offset4, offset5))
                }
            }
            view.invalidate()
        }
    }
}
