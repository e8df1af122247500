package trace

import app.charge.AppLog
import io.reactivex.rxjava3.functions.Consumer

/** Logs a loaded vehicle trace after it has been delivered ([kind] tells the call sites apart). */
class TraceMapper(val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        val size = (t as? Collection<*>)?.size
        AppLog.debug("vehicle trace loaded: ${size ?: t}")
    }
}
