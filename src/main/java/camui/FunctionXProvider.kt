package camui

import android.app.Dialog
import io.reactivex.rxjava3.functions.Action

/**
 * Closes the progress dialog of a camera request when the request ends, however it ends. [kind]
 * tells the call sites apart and does not change what runs.
 */
class FunctionXProvider(private val dialog: Dialog?, val kind: Int) : Action, () -> Unit {
    override fun run() {
        dialog?.dismiss()
    }

    override fun invoke() = run()
}
