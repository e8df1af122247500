package helpers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The app-wide event bus: post hands an event to every current subscriber of events, in posting
 * order. Events posted while nobody listens are dropped.
 */
object AppEventBus {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /** The posted events; subscribers see only events posted after they subscribed. */
    @JvmStatic
    val events: Observable<Any> get() = subject

    @JvmStatic
    fun post(event: Any) = subject.onNext(event)
}
