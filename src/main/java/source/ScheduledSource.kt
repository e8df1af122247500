package source

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable

/** A maybe moved to a scheduler (kind 0 delivers its outcome on it, kind 1 subscribes on it); launch() starts it. */
class ScheduledSource(private val source: MaybeSource<*>, private val scheduler: Scheduler, private val kind: Int) : Maybe<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        val upstream = Maybe.wrap(source as MaybeSource<Any>)
        (if (kind == 0) upstream.observeOn(scheduler) else upstream.subscribeOn(scheduler)).subscribe(observer)
    }

    /** Subscribes for the side effects only; the outcome is not observed. */
    fun launch(): Disposable = subscribe()
}
