package maybes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource

/** A maybe source that is not a Maybe yet, wrapped as one (the kind is kept and changes nothing). */
class MaybeFromProducer(private val source: MaybeSource<*>, val kind: Int) : Maybe<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) = (source as MaybeSource<Any>).subscribe(observer)
}
