package maybes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/** The source's value passed through [mapper] (map); an empty source stays empty. */
@Suppress("UNCHECKED_CAST")
class ChainedSingle(source: MaybeSource<*>, mapper: Function<in Any, *>, kind: Int) : Maybe<Any>() {
    private val chain: Maybe<Any> = Maybe.wrap(source as MaybeSource<Any>).map { (mapper as Function<Any, Any>).apply(it) }

    override fun subscribeActual(observer: MaybeObserver<in Any>) = chain.subscribe(observer)
}
