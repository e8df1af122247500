/*
 * Forwards the slider's two-flag callback to UxClickableSliderView.postProgressUpdate with a step
 * of -1 when direction is 0 and +1 for any other direction.
 */
package app.base

import hmns.global.ui.pages.common.UxClickableSliderView
import kotlin.jvm.internal.Lambda

class SliderStepAction(val sliderView: UxClickableSliderView, val direction: Int): Lambda<Unit>(2), (Boolean, Boolean) -> Unit {
    override fun invoke(receiver: Boolean, inputValue: Boolean) {
        when (direction) {
            0 -> UxClickableSliderView.postProgressUpdate(-1, sliderView, receiver, inputValue)
            else -> UxClickableSliderView.postProgressUpdate(1, sliderView, receiver, inputValue)
        }
    }
}
