package app.evreza

import android.app.Dialog
import io.reactivex.rxjava3.functions.Action

/** Closes the progress dialog once a request has ended ([kind] tells the call sites apart). */
class ActivityCallback(private val dialog: Dialog, val kind: Int) : Action {
    override fun run() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
