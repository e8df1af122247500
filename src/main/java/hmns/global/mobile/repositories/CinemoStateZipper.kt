package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.BiFunction

/** Pairs the signed client assertion with the vehicle state (car id) for the streaming login. */
class CinemoStateZipper(@JvmField val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(sign: Any, state: Any): Any = Pair(sign, state)
}
