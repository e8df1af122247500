package app.ev.viewmodel

import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingEv5Fragment

/**
 * The popups of the EV5 target battery level screen; kind 4 warns that a target level must stay
 * at least 20 above the V2X discharge limit, with a close button.
 */
class TargetBatteryLevelCallback(val fragment: UxTargetBatteryLevelSettingEv5Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val dialogHelper = o as AlertDialogHelper
        dialogHelper.setMessage(R.string.target_level_gap_warning)
        dialogHelper.setPositiveButton(R.string.g_close_pop_btn, DialogActionLambda.DISMISS_ACTION)
    }
}
