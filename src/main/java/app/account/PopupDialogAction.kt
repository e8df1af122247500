package app.account

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment

/**
 * Kinds 1 and 3 fill a dialog builder and bind kinds 0 and 2 as confirm handlers. Both handlers
 * call fragment.dismiss(), so the two messages close the same way.
 */
class PopupDialogAction(
    val fragment: PasswordChangeDialogFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(builder: Any?) {
        when(kind) {
            0 -> {
                (builder as DialogInterface)
                fragment.dismiss()
            }
            1 -> {
                val builder = (builder as AlertDialogHelper).apply {
                    setMessage(R.string.DDM028_045)
                    setPositiveButton(R.string.common_confirm, PopupDialogAction(fragment, 0))
                }
            }
            2 -> {
                (builder as DialogInterface)
                fragment.dismiss()
            }
            else -> {
                val builder = (builder as AlertDialogHelper).apply {
                    setMessage(R.string.DDM028_041)
                    setPositiveButton(R.string.common_confirm, PopupDialogAction(fragment, 2))
                }
            }
        }
    }
}
