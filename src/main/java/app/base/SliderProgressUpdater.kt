/*
 * Steps a slider by progress steps, then reports its value. When updateProgress is set, the value
 * moves by progress times progressInterval. If availableValues is non-empty, the value is instead
 * read from that array at an index computed from the current value and progress. The listener is
 * called when notifyListener is set or no hold timer exists.
 */
package app.base

import android.content.Context
import android.support.v4.media.session.h_2
import hmns.global.ui.pages.common.UxClickableSliderView
import nb.j_2

internal class SliderProgressUpdater(
    private val progress: Int,
    private val slider: UxClickableSliderView,
    private val updateProgress: Boolean,
    private val notifyListener: Boolean
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        if (updateProgress) {
            val currentProgress = slider.progress.toFloat()
            var newProgress = currentProgress + progress * slider.progressInterval
            if (slider.availableValues.isNotEmpty()) {
                // Index of the new value, kept inside the array bounds
                val sliderValueIndex = h_2.c(
                    j_2.l0(slider.availableValues, currentProgress.toInt()) + progress,
                    0,
                    slider.availableValues.size - 1
                )
                // The interval-based value computed above is discarded here.
                newProgress = slider.availableValues[sliderValueIndex].toFloat()
            }
            slider.progress = newProgress
        }
        if (notifyListener || slider.holdTimer == null) {
            slider.progressListener?.onProgress(slider.progress)
        }
    }
}
