/*
 * Keeps each battery target slider on steps of ten. On every progress change it computes a stepped
 * value and writes it to the fragment's view model and label for the matching bar. It then moves
 * the bar to that value, but never below the minimum level the listener was built with.
 */
package app.ev.viewmodel

import android.widget.SeekBar
import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingFragment
import kotlin.math.max

class BatteryLevelSeekListener(val fragment: UxTargetBatteryLevelSettingFragment, val minLevel: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // h0 returns an Int that is multiplied by 10, so the value is always a multiple of 10.
        val roundedProgress: Int = com.bumptech.glide.e_2.h0(progress / 10.0f) * 10

        // The labels are only updated once the binding has been set up
        val binding = try {
            fragment.binding
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (binding != null) {
            if (seekBar == binding.fastChargeSeekBar) {
                fragment.getViewModel().fastChargeLevel.setValue(roundedProgress)
                fragment.binding.titleView.setText(roundedProgress.toString())
            } else if (seekBar == fragment.binding.slowChargeSeekBar) {
                fragment.getViewModel().targetLevel.setValue(roundedProgress)
                fragment.binding.valueView.setText(roundedProgress.toString())
            }
        }

        // The minLevel floor is applied only here, after the view model and label have already
        // been given roundedProgress.
        seekBar.setProgress(max(roundedProgress, minLevel))
    }
}
