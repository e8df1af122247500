/*
 * Maps a failure through the owner's ErrorMapper. Whatever the kind, invoke casts its argument to
 * Throwable and returns the mapError result of owner.h.
 */
package hmns.global.mobile.repositories

import com.google.firebase.messaging.n_2
import app.net.error.ErrorMapper
import kotlin.jvm.internal.Lambda

public class ErrorHandler(
    @JvmField public val owner: n_2,
    @JvmField public val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        // An argument that is not a Throwable, or an h that is not an ErrorMapper, throws
        // ClassCastException.
        val e = p1 as Throwable
        return when (kind) {
            0 -> (this.owner.h as ErrorMapper).mapError(e)
            1 -> (this.owner.h as ErrorMapper).mapError(e)
            2 -> (this.owner.h as ErrorMapper).mapError(e)
            else -> (this.owner.h as ErrorMapper).mapError(e)
        }
    }
}
