package observable

import io.reactivex.rxjava3.core.Maybe

/** The result of a check over many items: true, false, or nothing when there were none. */
object AuthResultHandler {
    @JvmStatic
    fun just(value: Boolean): Maybe<Boolean> = Maybe.just(value)

    @JvmStatic
    fun empty(): Maybe<Boolean> = Maybe.empty()
}
