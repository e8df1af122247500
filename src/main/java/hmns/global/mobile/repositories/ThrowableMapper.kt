/*
 * Maps any throwable to the error single built by the ErrorMapper in the holder's second slot.
 */
package hmns.global.mobile.repositories

import app.net.error.ErrorMapper
import app.support2.MultiTypeHolder

internal class ThrowableMapper(
    val owner: MultiTypeHolder,
    val caseIndex: Int,
) : (Throwable) -> Any? {
    override fun invoke(t: Throwable): Any? = (owner.second as ErrorMapper).toSingleDefault(t)
}
