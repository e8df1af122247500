package rxoperators

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import rxcore.SingleResult

/** Subscribes to [source] on [scheduler] (RxJava's subscribeOn). */
class ScheduledSingle(private val source: SingleSource<*>, private val scheduler: Scheduler) : SingleResult() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.wrap(source as SingleSource<Any>).subscribeOn(scheduler).subscribe(observer)
    }
}
