package app.ev.viewmodel

import kotlin.jvm.internal.Lambda

/**
 * Base of the merged one-argument callbacks that pick their work by an int kind. Callers hand them
 * in as listeners (a Unit result) and as mappers (a value result), so the value [run] returns is
 * passed on unchecked.
 */
abstract class KindLambda<R> : Lambda<R>(1), Function1<Any?, R> {

    abstract fun run(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = run(p1) as R
}
