package mainmore

import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/**
 * The popups the more-menu shows for the digital-key framework's compatibility codes that have no screen step of
 * their own: each sets its message and an OK button that closes it.
 */
object MoreMenuActions {
    private fun message(messageId: Int): (AlertDialogHelper) -> Unit = { popup ->
        popup.setMessage(messageId)
        popup.setPositiveButton(R.string.ok_btn) { dialog -> dialog.dismiss() }
    }

    /** Code 2: the phone's framework is older than the app needs. */
    @JvmField
    val lowFrameworkLevel = message(R.string.dk_compat_update_framework)

    /** Code 3 when the library versions compare neither higher nor equal. */
    @JvmField
    val compatibleFrameworkFallback = message(R.string.dk_compat_status_unknown)

    /** Code 4 when the versions compare neither as an app nor as a framework update. */
    @JvmField
    val highFrameworkFallback = message(R.string.dk_compat_status_unknown)

    /** Code 5. */
    @JvmField
    val compatibilityCode5 = message(R.string.dk_compat_status_unknown)

    /** Any other code, or none. */
    @JvmField
    val otherCompatibilityCode = message(R.string.dk_compat_status_unknown)
}
