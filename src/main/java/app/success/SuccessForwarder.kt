package app.success

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Hands a finished poll's result to [onResult]; [status] is the poll's shared status holder.
 * kind only tells the call sites apart.
 */
class SuccessForwarder(val kind: Int, private val onResult: ((Any?) -> Unit)?, private val status: Ref.IntRef) :
    Consumer<Any> {
    override fun accept(value: Any) {
        onResult?.invoke(value)
    }
}
