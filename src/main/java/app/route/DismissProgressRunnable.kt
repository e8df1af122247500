package app.route

import androidx.appcompat.app.h_2

/**
 * Action that only dismisses the given progress dialog.
 */
class DismissProgressRunnable(private val progressDialog: h_2) : Fa.a_2 {
    override fun run() {
        progressDialog.dismiss()
    }

    /** [kind] only tells the call sites apart. */
    constructor(progressDialog: h_2, kind: Int) : this(progressDialog)
}
