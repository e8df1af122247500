package app.operators

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/** A single moved to a scheduler: kind 0 subscribes on it, kind 1 delivers the outcome on it. */
class ScheduledTask(private val source: SingleSource<*>, private val scheduler: Scheduler, private val kind: Int) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        (if (kind == 0) upstream.subscribeOn(scheduler) else upstream.observeOn(scheduler)).subscribe(observer)
    }
}
