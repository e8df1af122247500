/*
 * Pairs a fixed control token with the incoming value. Kind 0 expects a String and every other
 * kind a ClimateSetting, so a mismatched input throws ClassCastException.
 */
package app.viewmodel6

import android.util.Pair
import app.vehicle.model.ClimateSetting
import app.vehicle.model.ControlTokenEntry

class TokenPairMapper(
    private val token: ControlTokenEntry,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Pair.create(token, p1 as String)
            1 -> Pair.create(token, p1 as ClimateSetting)
            else -> { Pair.create(token, p1 as ClimateSetting) }
        }
    }
}
