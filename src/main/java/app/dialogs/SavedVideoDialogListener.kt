package app.dialogs

import app.popup.AlertDialogHelper
import app.zalvono.callbacks.SavedVideoLambda2
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment

/**
 * The saved-video screen's dash cam connection popup (kind 2): the drive-video recording choice,
 * filled as SavedVideoLambda2 case 8 does (which reads the same setting as [signalEnabled]).
 */
class SavedVideoDialogListener(
    private val signalEnabled: Boolean,
    private val fragment: ZalvoNoSavedVideoFragment,
    private val kind: Int,
) : (AlertDialogHelper) -> Unit {

    override fun invoke(popup: AlertDialogHelper) {
        SavedVideoLambda2(fragment, 8).invoke(popup)
    }
}
