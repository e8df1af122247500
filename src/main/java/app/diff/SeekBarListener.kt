/*
 * Routes SeekBar events to one of several behaviours chosen by kind, casting target to the type
 * that behaviour needs. Progress changes update labels and view-model values while the bar moves.
 * Touch start and stop handle drag state for video seeking and, for the two battery pickers,
 * validation and a threshold check passed to h_2.H. A target of the wrong type for its kind throws
 * a ClassCastException at the cast.
 */
package app.diff

import android.widget.SeekBar
import androidx.databinding.InverseBindingListener
import app.binding2.RangeClamp
import app.ev.viewmodel.DischargeLimitLambda
import app.ev.viewmodel.TargetBatteryLevelCallback
import app.ev.viewmodel.VehicleType
import app.ev.viewmodel.VehicleType2
import app.text.DateTimeFormats
import com.selberia.mlvideoplayer.player.videoview.MediaControlView
import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView
import hmns.global.ui.pages.common.UxClickableSliderView
import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingEv5Fragment
import hmns.global.ui.pages.evservice.UxV2LDischargeLimitationFragment
import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingShareFragment

/**
 * Seek bar listener shared by several screens: [kind] selects the behaviour
 * and [target] is the object it acts on.
 */
class SeekBarListener(val kind: Int, val target: Any?) : SeekBar.OnSeekBarChangeListener {

    /**
     * Each branch casts target on every call. Kind 1 allows a null target and then does nothing.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as PeldeZaLiveTrackingShareFragment
                if (fromUser) {
                    // Only user drags are clamped, so the user cannot choose a position below 1.
                    seekBar.progress = if (progress < 1) 1 else progress
                }
                // The label uses the fragment's selectedMinutes rather than the raw progress, as seconds.
                val elapsed = DateTimeFormats.formatElapsed(fragment.requireContext(), fragment.selectedMinutes * 60)
                fragment.binding.timeText.text = elapsed
            }
            1 -> {
                (target as InverseBindingListener?)?.onChange()
            }
            2 -> {
                if (fromUser) {
                    val target = target as UxClickableSliderView
                    // Maps the bar position to the slider's scale. For example, progressMin 10,
                    // interval 5 and position 3 give 25.
                    target.progress = target.progressMin + seekBar.progress * target.progressInterval
                }
            }
            3 -> {
                // Changes not made by the user return early, so progress set from code never seeks
                // the player.
                if (!fromUser) return
                val player = target as MediaControlView
                val duration = player.mediaPlayer.getDuration()
                // Progress is read as thousandths of the duration: 120000 ms at position 250 gives
                // 30000 ms. The product is a Long because 3000000 times 1000 would exceed Int.
                val targetTime = duration.toLong() * progress / 1000
                (player.mediaPlayer as SimpleVideoPlayerView).seekTo(targetTime.toInt())
                val tv = player.totalTimeView ?: return
                tv.text = player.formatTime(targetTime.toInt())
            }
            4 -> {
                // Snap the progress to steps of 10
                val snapped = com.bumptech.glide.e_2.h0(progress / 10F) * 10
                val fragment = target as UxTargetBatteryLevelSettingEv5Fragment
                val binding = fragment.binding
                // The bar is compared with the binding's two bars to choose which level and label
                // get the snapped value. Any other bar only has its progress reset.
                if (seekBar == binding.primarySeekBar) {
                    fragment.viewModel.primaryLevel.value = snapped
                    val tv = fragment.binding.valueText
                    tv.text = snapped.toString()
                } else if (seekBar == fragment.binding.secondarySeekBar) {
                    fragment.viewModel.secondaryLevel.value = snapped
                    val tv = fragment.binding.secondaryLabel
                    tv.text = snapped.toString()
                }
                // The bar itself never goes below 50
                seekBar.progress = Math.max(snapped, 50)
            }
            else -> {
                // Snap to steps of 10 within 20..80
                val snapped = RangeClamp.coerceIn(com.bumptech.glide.e_2.h0(progress / 10F) * 10, 20, 80)
                val fragment = target as UxV2LDischargeLimitationFragment
                fragment.getViewModel().dischargeLimit.value = snapped
                val binding = fragment.binding
                binding.subtitleText.text = snapped.toString()
                seekBar.progress = snapped
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0, 1, 2, 4, 5 -> {
            }
            // During a drag the controls are shown with a 3600000 ms timeout and pending message 2
            // is removed. Stop restores showTimeoutMs and sends the message again.
            3 -> {
                val player = target as MediaControlView
                player.show(3600000)
                player.dragging = true
                player.messageHandler.removeMessages(2)
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0, 1 -> {}
            // Recomputes the slider value from the final position, then notifies progressListener
            // once per drag, if a listener is set.
            2 -> {
                val target = target as UxClickableSliderView
                target.progress = target.progressMin + seekBar.progress * target.progressInterval
                val listener = target.progressListener ?: return
                val progress = target.progress
                listener.onProgress(progress)
            }
            3 -> {
                val player = target as MediaControlView
                player.dragging = false
                player.updateProgress()
                player.updatePlayPauseButton()
                player.show(player.showTimeoutMs)
                player.messageHandler.sendEmptyMessage(2)
            }
            4 -> {
                val fragment = target as UxTargetBatteryLevelSettingEv5Fragment
                // validateLevels always runs. The threshold check below applies only to the V2X
                // and V2L_V2X vehicle types.
                fragment.validateLevels()
                if (fragment.viewModel.vehicleType.value == VehicleType.V2X || fragment.viewModel.vehicleType.value == VehicleType.V2L_V2X) {
                    val targetLevel = fragment.viewModel.slowChargeLevel.value
                    // Warn when the selected level is less than 20 above the stored one
                    if (seekBar.progress < (targetLevel ?: -1) + 20) {
                        android.support.v4.media.session.h_2.H(
                            fragment,
                            TargetBatteryLevelCallback(fragment, 4)
                        )
                    }
                }
            }
            else -> {
                val fragment = target as UxV2LDischargeLimitationFragment
                // updateLimitValidity runs for every vehicle type. It is followed by a check that
                // mirrors kind 4's but uses a lower bound.
                fragment.updateLimitValidity()
                if (fragment.getViewModel().vehicleType.value == VehicleType2.V2X || fragment.getViewModel().vehicleType.value == VehicleType2.V2L_V2X) {
                    val cachedSoc = fragment.getViewModel().cachedSoc.value
                    // Warn when the selected level is less than 20 below the stored one
                    if (seekBar.progress > (cachedSoc ?: -1) - 20) {
                        android.support.v4.media.session.h_2.H(
                            fragment,
                            DischargeLimitLambda(fragment, 0)
                        )
                    }
                }
            }
        }
    }
}
