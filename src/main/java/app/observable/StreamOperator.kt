package app.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/** The source's items that pass [predicate] (filter). */
@Suppress("UNCHECKED_CAST")
class StreamOperator(source: ObservableSource<*>, predicate: Predicate<in Any>, kind: Int) : Observable<Any>() {
    private val stream: Observable<Any> = Observable.wrap(source as ObservableSource<Any>).filter(predicate as Predicate<Any>)

    override fun subscribeActual(observer: Observer<in Any>) = stream.subscribe(observer)

    fun subscribeObserver(observer: Observer<*>) = subscribe(observer as Observer<Any>)

    /** The same items, delivered on [scheduler]. */
    fun observeOnThread(scheduler: Scheduler): StreamOperator = StreamOperator(observeOn(scheduler), Predicate { true }, 0)

    fun subscribeValues(onNext: Consumer<*>): Disposable = subscribe(onNext as Consumer<Any>)
}
