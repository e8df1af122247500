package app.filters

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

/**
 * Lets a vehicle status through only while a command still waits for it: [pending] holds the
 * dialog shown until the status comes (null once it has come or the command failed).
 */
class StatusFilter(private val pending: Ref.ObjectRef<*>, val kind: Int) : Predicate<Any> {
    override fun test(status: Any): Boolean = pending.element != null
}
