/*
 * Function object that, depending on kind, either casts its argument to a DialogInterface and does
 * nothing more, or stores the given Location in h_2.a; the two companion instances cover both
 * kinds.
 */
package app.mainmap

import android.content.DialogInterface
import android.location.Location
import android.support.v4.media.session.h_2

class CallbackLambda(val kind: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // Any kind but 0 handles a Location; both branches return Unit.
        return when (kind) {
            0 -> {
                p1 as DialogInterface
                Unit
            }
            else -> {
                val location = p1 as Location
                // Each call overwrites h_2.a, so the latest location replaces the previous one.
                h_2.a = location
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val dialogClick = CallbackLambda(0)

        @JvmField
        val locationUpdate = CallbackLambda(1)
    }
}
