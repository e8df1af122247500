package crashlytics.dispatch

import alertservice.LiveDataPair
import alertservice.StateBundle
import android.content.Context
import android.view.GestureDetector
import androidx.databinding.g
import app.binding2.EvreZaSdkUtils
import app.ui.binding.AlertSettingsBinding
import app.ui.binding.EmergencyContactItemBinding
import app.ui.binding.FilterBinding
import app.ui.binding.ItemSwitchBinding
import app.ui.binding.RadioItemBinding2
import app.ui.binding.SpinnerOptionsBinding
import app.ui.binding.SwitchLayoutBinding

/**
 * Shared listener: [kind] says what it does and [dispatcher] holds the object it works on.
 * - As a binding's inverse listener (kinds 16 to 26) it copies the value the user edited in a view
 *   back into the bound model; a null link in the model chain drops the value.
 * - As a network watcher's listener it holds the dispatcher that receives the network states.
 * - Made with a context and a gesture listener, it holds the gesture detector in [e].
 */
open class Dispatcher(kind: Int, @JvmField val dispatcher: Any?) : V4.c_2(kind), g {

    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(0, listener) {
        e = GestureDetector(context, listener)
    }

    override fun g() {
        when (kind) {
            16 -> {
                val binding = dispatcher as EmergencyContactItemBinding
                val text = EvreZaSdkUtils.getTextString(binding.nameInput)
                binding.viewModel?.name?.setValue(text)
            }
            17 -> {
                val binding = dispatcher as SpinnerOptionsBinding
                val value = EvreZaSdkUtils.getSpinnerValue(binding.firstSpinner)
                val state = binding.formState?.enabledLiveData?.d() as StateBundle?
                state?.fourth?.setValue(value as Int?)
            }
            21 -> {
                val binding = dispatcher as AlertSettingsBinding
                val value = EvreZaSdkUtils.getSpinnerValue(binding.thirdSpinner)
                val pair = binding.viewModel?.resultLiveData?.d() as LiveDataPair?
                pair?.second?.setValue(value as Int?)
            }
            23 -> {
                val binding = dispatcher as ItemSwitchBinding
                binding.listViewModel?.enabled?.setValue(binding.switchView.isChecked)
            }
            24 -> {
                val binding = dispatcher as FilterBinding
                val value = EvreZaSdkUtils.getSpinnerValue(binding.periodSpinner)
                binding.sortModel?.value?.setValue(value as Int?)
            }
            25 -> {
                val binding = dispatcher as RadioItemBinding2
                binding.setCheckedValue(binding.checkBox.isChecked)
            }
            26 -> {
                val binding = dispatcher as SwitchLayoutBinding
                binding.setChecked(binding.switchView.isChecked)
            }
        }
    }
}
