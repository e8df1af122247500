/*
 * Routes the GalmeRen setting screen's callbacks by caseIndex. Cases 0 to 3 forward to the
 * fragment's option handlers: case 2 calls the fourth handler and case 3 the third. Any other
 * value updates the view model's enabled flag.
 */
package app.notification.settings

import hmns.global.ui.pages.appsetting.notification.UxGalmeRenSettingFragment

class GalmeRenSettingAction(private val fragment: UxGalmeRenSettingFragment,
                                    private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> fragment.onFirstOptionChanged()
            1 -> fragment.onSecondOptionChanged()
            2 -> fragment.onFourthOptionChanged()
            3 -> fragment.onThirdOptionChanged()
            else -> {
                val viewModel = fragment.viewModel
                // The first update only marks the view model as initialized.
                if (!viewModel.initialized) {
                    viewModel.initialized = true
                } else if (viewModel.enabledLiveData.value != true) {
                    viewModel.enabledLiveData.value = true
                }
            }
        }
    }
}
