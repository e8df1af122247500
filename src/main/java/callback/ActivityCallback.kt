package callback

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor

/** A scheduler over an executor (LooperScheduler's single-thread one): its tasks run one at a time in order. */
class ActivityCallback(val executor: Executor) : Scheduler() {
    private val delegate: Scheduler = Schedulers.from(executor)

    /** This scheduler, as the remote record deletes name it. */
    val scheduler: Scheduler
        get() = this

    override fun createWorker(): Worker = delegate.createWorker()
}
