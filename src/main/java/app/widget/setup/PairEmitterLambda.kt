/*
 * Ends a PIN lookup on the emitter. Variant 0 emits the string paired with true, or completes with
 * no value when the string is null or empty. Any other variant only completes.
 */
package app.widget.setup

import android.util.Pair
import Ba.o

internal class PairEmitterLambda(
    private val emitter: o<Any?>,
    private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val launch = p1 as String?
                if (launch.isNullOrEmpty()) {
                    emitter.onComplete()
                } else {
                    emitter.a(Pair(launch, true))
                }
            }
            else -> {
                emitter.onComplete()
            }
        }
    }
}
