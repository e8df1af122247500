package rxcore

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import rxoperators.ScheduledSingle

/** One value or an error (an RxJava Single) that can be moved to a scheduler with [runOn]. */
abstract class SingleResult : Single<Any>() {

    /** Subscribes to this single on [scheduler] (subscribeOn). */
    fun runOn(scheduler: Scheduler): ScheduledSingle = ScheduledSingle(this, scheduler)

    /** [runOn] under the shrunk name the code also calls it by. */
    fun p(scheduler: Scheduler): ScheduledSingle = runOn(scheduler)

    private class Wrapped(private val source: SingleSource<*>) : SingleResult() {
        @Suppress("UNCHECKED_CAST")
        override fun subscribeActual(observer: SingleObserver<in Any>) {
            (source as SingleSource<Any>).subscribe(observer)
        }
    }

    companion object {
        /** Views any single source as a SingleResult. */
        @JvmStatic
        fun of(source: SingleSource<*>): SingleResult = source as? SingleResult ?: Wrapped(source)
    }
}
