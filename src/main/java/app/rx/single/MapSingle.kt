package app.rx.single

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A single source's value passed through [mapper] (map); the kind only tells the call sites apart.
 * The mapper may be an RxJava Function or a Kotlin function of one argument.
 */
class MapSingle(private val source: SingleSource<*>, private val mapper: Any, val kind: Int) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.wrap(source as SingleSource<Any>).map { value ->
            when (mapper) {
                is Function<*, *> -> (mapper as Function<Any, Any>).apply(value)
                else -> (mapper as (Any) -> Any).invoke(value)
            }
        }.subscribe(observer)
    }
}
