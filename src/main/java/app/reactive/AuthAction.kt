package app.reactive

import io.reactivex.rxjava3.core.Single

/** Singles made from a value at hand. */
object AuthAction {
    @JvmStatic
    fun of(value: Any): Single<Any> = Single.just(value)
}
