package callbacks

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.map.listedit.MapListEditFragment

/**
 * The popup of the saved-place edit screen when its texts are incomplete (kind 1): it asks for both
 * the name and the address, and the user goes back to editing.
 */
class FragmentCallback(private val fragment: MapListEditFragment, @JvmField val kind: Int) : (AlertDialogHelper) -> Unit {
    override fun invoke(popup: AlertDialogHelper) {
        popup.setMessage(R.string.map_list_edit_missing_text)
        popup.setPositiveButton(R.string.ok_btn) { Unit }
    }
}
