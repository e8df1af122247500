package app.evreza

import androidx.appcompat.app.AlertDialog

/**
 * Action that dismisses the captured progress dialog.
 */
class DismissProgressRunnable(val progress: AlertDialog, val type: Int) : Fa.a_2 {

    /**
     * type is never read; every instance dismisses the same way.
     */
    override fun run() = progress.dismiss()
}
