package observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/** The source's values, with an action run once it has ended or been disposed (kind 4: doFinally). */
class ActionObservable(val kind: Int, private val source: ObservableSource<*>, private val action: () -> Unit) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).doFinally { action() }.subscribe(observer)
    }
}
