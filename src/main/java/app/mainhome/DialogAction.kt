package app.mainhome

import android.app.Dialog
import io.reactivex.rxjava3.functions.Action

/**
 * Closes the progress popup shown for a status or map request once the request has ended, whichever
 * way it ended. [kind] only tells the call sites apart.
 */
class DialogAction(private val progress: Dialog?, private val kind: Int) : Action, Runnable {
    override fun run() {
        progress?.dismiss()
    }
}
