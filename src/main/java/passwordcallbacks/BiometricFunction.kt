package passwordcallbacks

import io.reactivex.rxjava3.functions.Action

/**
 * The end step of the password dialog's biometric lookup (success or error): a handler that is a
 * function is run; the keypad's biometric event (Unit) has nothing to run. [kind] only names the
 * call site.
 */
class BiometricFunction(private val handler: Any?, val kind: Int) : Action {
    override fun run() {
        (handler as? Function0<*>)?.invoke()
    }
}
