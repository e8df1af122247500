package support

import app.evreza.EvreZaSupport
import java.util.concurrent.Callable

/**
 * Start-up work the application runs through Single.fromCallable. Kind 0 asks the digital key
 * framework whether this device is supported; the answer is stored by the support callback.
 */
class EvreZaTask(private val kind: Int, private val support: EvreZaSupport) : Callable<Any> {
    override fun call(): Any {
        when (kind) {
            0 -> support.checkSupport()
        }
        return Unit
    }
}
