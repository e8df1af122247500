package lambda

import androidx.databinding.InverseBindingListener
import app.ui.binding.TimePickerBinding

/**
 * The charge schedule page's two-way listener of its on/off switch: a change of the switch is
 * written back to the schedule item's on flag. kind only tells the call sites apart.
 */
class InverseListener(val kind: Int, private val binding: TimePickerBinding) : InverseBindingListener {
    override fun onChange() {
        val checked = binding.enableSwitch.isChecked
        binding.viewModel?.chargeSettingsData?.value?.chargeOn?.set(checked)
    }
}
