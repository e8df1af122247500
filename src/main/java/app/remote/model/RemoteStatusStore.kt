package app.remote.model

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Keeps the vehicle statuses the remote view-model receives; subscribers get the last one first. */
class RemoteStatusStore {
    private val statuses = BehaviorSubject.create<Any>()

    fun save(status: Any) = statuses.onNext(status)

    fun load(): Flowable<Any> = statuses.toFlowable(BackpressureStrategy.LATEST)
}
