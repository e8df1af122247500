package app.zalvono.events

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment

/**
 * Popup contents of the dash cam's event edit list (kind 8: confirm deleting the selected videos
 * from the dash cam; the positive button deletes them).
 */
class RemoteEventListEditLambda(
    private val fragment: UxZalvoNoRemoteEventListEditFragment,
    private val kind: Int,
) : (AlertDialogHelper) -> Unit {

    override fun invoke(popup: AlertDialogHelper) {
        popup.setMessage(R.string.zalvono_delete_selected_confirm)
        popup.setPositiveButton(android.R.string.ok) { fragment.onDeleteEvent() }
        popup.setNegativeButton(android.R.string.cancel) { }
    }
}
