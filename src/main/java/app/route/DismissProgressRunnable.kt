package app.route

import androidx.appcompat.app.AlertDialog

/**
 * Action that only dismisses the given progress dialog.
 */
class DismissProgressRunnable(private val progressDialog: AlertDialog) : Fa.a_2 {
    override fun run() {
        progressDialog.dismiss()
    }

    /** [kind] only tells the call sites apart. */
    constructor(progressDialog: AlertDialog, kind: Int) : this(progressDialog)
}
