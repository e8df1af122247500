/*
 * Builds and handles the GalmeRen settings dialogs, with the type chosen at construction deciding
 * which one. Types 2, 3 and the default case fill an AlertDialogHelper with a number picker for
 * idle time, alert interval or maximum notification count. Each picker is preselected from the
 * current value in the view model, and its Done button gets a PickerSelectAction bound to the same
 * picker binding, so the chosen index is read back after the dialog closes. Type 1 builds a
 * confirmation dialog whose confirm button is a type 0 instance, which finishes the activity.
 */
package app.galmeren

import android.view.LayoutInflater
import app.notification.settings.GalmeRenSettings
import app.popup.AlertDialogHelper
import app.ui.binding.NumberPickerBinding
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.more.appsetting.notification.GalmeRenSettingFragment
import nb.j_2

class IdlePickerPopupAction(private val fragment: GalmeRenSettingFragment,
                            private val type: Int) : Function1<Any, Unit> {
    override operator fun invoke(o: Any) {
        val galmeRenSettingFragment = fragment
        when (type) {
            // This is the confirm handler that type 1 installs; its argument is ignored.
            0 -> galmeRenSettingFragment.requireActivity().finish()
            1 -> (o as AlertDialogHelper).apply {
                setMessage(R.string.idle_load_confirm)
                setPositiveButton(R.string.confirm, IdlePickerPopupAction(galmeRenSettingFragment, 0))
                setNeutralButton(R.string.cancel, DialogDismissAction.dismissAction)
            }
            2 -> (o as AlertDialogHelper).apply {
                val idleTimeOptions = galmeRenSettingFragment.idleTimeOptions
                var galmeRenSetting: GalmeRenSettings? =
                        galmeRenSettingFragment.viewModel.settingLiveData.getValue()
                // When the live data holds no setting, the safe call yields null and toString
                // turns it into the string "null".
                val length = j_2.l0(idleTimeOptions, galmeRenSetting?.idleTime.toString())
                val default: Int
                val numberPickerBinding = NumberPickerBinding.inflate(
                        LayoutInflater.from(galmeRenSettingFragment.requireContext()),
                        null,
                        false
                )
                val idleTimeOptions1 = galmeRenSettingFragment.idleTimeOptions
                val picker = numberPickerBinding.picker
                // Each picker index from 0 to size - 1 maps to one option string, so the selected
                // value can index the same options array later.
                picker.displayedValues = idleTimeOptions1
                picker.minValue = 0
                picker.maxValue = idleTimeOptions1.size - 1
                default = 2
                // An index of -1 means no match, and index 2 is chosen instead; with options of
                // four entries and no match, the third entry shows.
                picker.value = if (length != -1) length else default
                // With wrapping off, the wheel stops at the first and last option.
                picker.wrapSelectorWheel = false
                setCustomView(numberPickerBinding.root)
                // Type 0 makes PickerSelectAction write the chosen entry into idleTime.
                setPositiveButton(R.string.done,
                        PickerSelectAction(galmeRenSettingFragment, numberPickerBinding, 0))
                setNeutralButton(R.string.cancel, DialogDismissAction.cancelAction)
            }
            3 -> (o as AlertDialogHelper).apply {
                val intervalOptions = galmeRenSettingFragment.intervalOptions
                var galmeRenSetting: GalmeRenSettings? =
                        galmeRenSettingFragment.viewModel.settingLiveData.getValue()
                val intervalTimeValue: String
                intervalTimeValue = galmeRenSetting?.intervalTime.toString()
                val length = j_2.l0(intervalOptions, intervalTimeValue)
                val binding = NumberPickerBinding.inflate(LayoutInflater.from(galmeRenSettingFragment.requireContext()), null, false)
                val picker = binding.picker
                val intervalOptions1 = galmeRenSettingFragment.intervalOptions
                picker.displayedValues = intervalOptions1
                picker.minValue = 0
                picker.maxValue = intervalOptions1.size - 1
                // Without a match this picker falls back to its last index, so five options
                // preselect index 4.
                picker.value = if (length != -1) length else intervalOptions1.size - 1
                picker.wrapSelectorWheel = false
                setCustomView(binding.root)
                setPositiveButton(R.string.done, PickerSelectAction(galmeRenSettingFragment, binding, 1))
                setNeutralButton(R.string.cancel, DialogDismissAction.neutralAction)
            }
            // Unlike the other branches, this one takes a throwable and passes no follow-up
            // action.
            4 -> c_2.i0(galmeRenSettingFragment, o as Throwable, null)
            else -> (o as AlertDialogHelper).apply {
                val maxNotiCountOptions = galmeRenSettingFragment.maxNotiCountOptions
                var galmeRenSetting: GalmeRenSettings? =
                        galmeRenSettingFragment.viewModel.settingLiveData.getValue()
                val length = j_2.l0(maxNotiCountOptions, galmeRenSetting?.idleMaxNotiCount.toString())
                val binding = NumberPickerBinding.inflate(LayoutInflater.from(galmeRenSettingFragment.requireContext()), null, false)
                val maxNotiCountOptions1 = galmeRenSettingFragment.maxNotiCountOptions
                val picker = binding.picker
                picker.displayedValues = maxNotiCountOptions1
                picker.minValue = 0
                picker.maxValue = maxNotiCountOptions1.size - 1
                // Same fallback to index 2 as the idle time picker.
                picker.value = if (length != -1) length else 2
                picker.wrapSelectorWheel = false
                setCustomView(binding.root)
                // Type 2 makes PickerSelectAction write the chosen entry into idleMaxNotiCount.
                setPositiveButton(R.string.done, PickerSelectAction(galmeRenSettingFragment, binding, 2))
                setNeutralButton(R.string.cancel, DialogDismissAction.positiveAction)
            }
        }
    }
}
