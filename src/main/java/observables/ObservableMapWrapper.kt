package observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/** Each of the source's values mapped by the function (kind 3: map). */
class ObservableMapWrapper(private val source: ObservableSource<*>, private val mapper: Function<*, *>, val kind: Int) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).map(mapper as Function<Any, Any>).subscribe(observer)
    }
}
