/*
 * Applies a number picker choice to the GalmeRen settings view model once the dialog's Done button
 * is pressed. It reads the picker's current index, looks up the same options array the picker
 * displays, parses the entry as an integer and passes a copy of the current setting with that one
 * field changed to settingLiveData.j. Type 0 sets idleTime, type 1 intervalTime and any other type
 * idleMaxNotiCount.
 */
package app.galmeren

import app.ui.binding.NumberPickerBinding
import hmns.global.mobile.pages.main.more.appsetting.notification.GalmeRenSettingFragment

internal class PickerSelectAction(private val fragment: GalmeRenSettingFragment,
                                  private val binding: NumberPickerBinding
                                  ,private val type: Int) : Function1<Any, Unit> {
    override operator fun invoke(obj: Any) {
        val galmeRenSettingFragment: GalmeRenSettingFragment
        when (type) {
            0 -> {
                galmeRenSettingFragment = fragment
                // If the live data holds no value, run is skipped and null is passed on. With
                // options "5","10","15" and the picker at index 2, idleTime becomes 15; a
                // non-numeric entry makes toInt throw.
                galmeRenSettingFragment.viewModel.settingLiveData.j(galmeRenSettingFragment.viewModel.settingLiveData.getValue()?.run {
                    copy(idleTime = galmeRenSettingFragment.idleTimeOptions[binding.picker.value].toInt())
                })
            }
            1 -> {
                galmeRenSettingFragment = fragment
                galmeRenSettingFragment.viewModel.settingLiveData.j(galmeRenSettingFragment.viewModel.settingLiveData.getValue()?.run {
                    copy(intervalTime = galmeRenSettingFragment.intervalOptions[binding.picker.value].toInt())
                })
            }
            else -> {
                galmeRenSettingFragment = fragment
                galmeRenSettingFragment.viewModel.settingLiveData.j(galmeRenSettingFragment.viewModel.settingLiveData.getValue()?.run {
                    copy(idleMaxNotiCount = galmeRenSettingFragment.maxNotiCountOptions[binding.picker.value].toInt())
                })
            }
        }
    }
}
