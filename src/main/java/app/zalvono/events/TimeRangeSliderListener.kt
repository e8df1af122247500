/*
 * Pushes a two-thumb range slider's thumbs out of set bands near zero when the user drags them,
 * and rewrites the range label after each change.
 */
package app.zalvono.events

import com.google.android.material.slider.RangeSlider
import hmns.global.ui.pages.zalvono.UxZalvoNoRecordTimeSettingFragment

class TimeRangeSliderListener(val slider: RangeSlider, val fragment: UxZalvoNoRecordTimeSettingFragment) {
    fun onRangeChanged(sender: Any, value: Float, fromUser: Boolean) {
        val thumbSlider = sender as RangeSlider
        if (fromUser) {
            // User drags only: the upper thumb landing in [-20, 10), say at 5, snaps to 10, and
            // the lower thumb landing in (-10, 20] snaps to -10; the focused thumb is read from
            // sender but the values are written to slider.
            if (value >= -20 && value < 10 && thumbSlider.focusedThumbIndex == 1) {
                slider.setValues(slider.values[0], 10f)
            } else if (value <= 20 && value > -10 && thumbSlider.focusedThumbIndex == 0) {
                slider.setValues(-10f, slider.values[1])
            }
        }
        // Shows both ends as whole numbers, each followed by the same string resource.
        fragment.requireView().findViewById<android.widget.TextView>(hmns.global.R.id.rangeText).text = String.format(
            "%d %s ~ %d %s",
            slider.values[0].toInt(), fragment.getString(2131886856),
            slider.values[1].toInt(), fragment.getString(2131886856)
        )
    }
}
