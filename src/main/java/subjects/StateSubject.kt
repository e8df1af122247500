package subjects

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/** A subject that keeps the last state it was given: a new subscriber gets that state first, then every later one. */
class StateSubject<T : Any> : Subject<T>() {
    private val states: BehaviorSubject<T> = BehaviorSubject.create()

    /** The last state, or null when none was given yet. */
    fun getValue(): T? = states.value

    override fun subscribeActual(observer: Observer<in T>) = states.subscribe(observer)

    override fun onSubscribe(d: Disposable) = states.onSubscribe(d)

    override fun onNext(t: T) = states.onNext(t)

    override fun onError(e: Throwable) = states.onError(e)

    override fun onComplete() = states.onComplete()

    override fun hasObservers(): Boolean = states.hasObservers()

    override fun hasThrowable(): Boolean = states.hasThrowable()

    override fun hasComplete(): Boolean = states.hasComplete()

    override fun getThrowable(): Throwable? = states.throwable
}
