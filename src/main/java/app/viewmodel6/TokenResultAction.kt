package app.viewmodel6

import app.vehicle.model.ControlTokenEntry

/**
 * Pairs the control token with the value its request brought back (android.util.Pair(token,
 * value)), so the next step has both: the climate commands take the token and the stored climate
 * setting this way. [kind] tells the call sites apart.
 */
class TokenResultAction(private val token: ControlTokenEntry, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = android.util.Pair.create(token, value)
}
