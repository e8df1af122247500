package app.single

import app.rx.SingleTask
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/** The source's result delivered on [scheduler] (observeOn). */
@Suppress("UNCHECKED_CAST")
class ScheduledSingle(source: SingleSource<*>, scheduler: Scheduler, kind: Int) :
    SingleTask(Single.wrap(source as SingleSource<Any>).observeOn(scheduler))
