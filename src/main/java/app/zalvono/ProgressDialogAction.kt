package app.zalvono

import android.app.Dialog
import io.reactivex.rxjava3.functions.Action

/** Closes the progress dialog once the camera setting load or save ends; kind only names the call site. */
class ProgressDialogAction(private val dialog: Dialog?, val kind: Int) : Action {
    override fun run() {
        dialog?.dismiss()
    }
}
