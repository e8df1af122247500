package reactive

import io.reactivex.rxjava3.core.Flowable

/** Streams made from what is at hand. */
object ReactiveFactory {
    /** A stream of the one value. */
    @JvmStatic
    fun fromValue(value: Any): Flowable<Any> = Flowable.just(value)
}
