package state

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A subject that keeps the last state it was given: a new subscriber gets that state first, then
 * every later one; [getValue] reads it at any time (null before the first state).
 */
class StateSubject : Subject<Any>() {
    private val states: BehaviorSubject<Any> = BehaviorSubject.create()

    /** The last state, or null when none was given yet. */
    fun getValue(): Any? = states.value

    override fun subscribeActual(observer: Observer<in Any>) = states.subscribe(observer)

    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = states.onSubscribe(d)

    override fun onNext(t: Any) = states.onNext(t)

    override fun onError(e: Throwable) = states.onError(e)

    override fun onComplete() = states.onComplete()

    override fun hasObservers(): Boolean = states.hasObservers()

    override fun hasThrowable(): Boolean = states.hasThrowable()

    override fun hasComplete(): Boolean = states.hasComplete()

    override fun getThrowable(): Throwable? = states.throwable
}
