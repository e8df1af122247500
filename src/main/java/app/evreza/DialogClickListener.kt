package app.evreza

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * A button of a popup over the digital key help dialog: the popup closes and so does the help
 * dialog, so the user can go on with another phone number ([kind] tells the call sites apart).
 */
class DialogClickListener(private val host: DialogFragment, val kind: Int) : (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        dialog.dismiss()
        host.dismissAllowingStateLoss()
        return Unit
    }
}
