package passwordcallbacks

import app.ui.listeners.FragmentActionHandler
import io.reactivex.rxjava3.functions.Action

/** Runs the dialog's result handler when the biometric lookup ends (success or error); [kind] only names the call site. */
class BiometricFunction(private val handler: FragmentActionHandler, val kind: Int) : Action {
    override fun run() {
        handler.invoke()
    }
}
