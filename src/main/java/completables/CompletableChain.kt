package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action
import org.reactivestreams.Publisher
import singles.FlatMapSingle
import java.util.concurrent.Callable

/**
 * One step of a chain that ends in completion or an error:
 * - (source): the completable as it is, its own type hidden;
 * - (kind 1, completable, action): the action runs once the completable has completed, failed or
 *   been disposed (doFinally), e.g. to close a progress dialog;
 * - (kind 2, task): completes after running the task (an Action, Runnable, Callable or function);
 * - (kind 3, source, function): an error of the completable (or single) source goes to the function,
 *   whose completable runs in its place (onErrorResumeNext);
 * - (kind 4 or 5, source, function): for the value (or each value) of a single, maybe or stream
 *   source, the function gives a completable to run (flatMapCompletable);
 * - (completable, scheduler, mode): mode 1 delivers the outcome on the scheduler (observeOn),
 *   mode 0 subscribes on it (subscribeOn).
 */
open class CompletableChain constructor(private val build: () -> Completable) : Completable() {

    /** Runs the chain on [scheduler] without waiting for its end (subscribeOn, then subscribe). */
    fun executeOn(scheduler: Scheduler): io.reactivex.rxjava3.disposables.Disposable = subscribeOn(scheduler).subscribe()

    constructor(source: CompletableSource) : this({ Completable.wrap(source).hide() })

    constructor(kind: Int, task: Any) : this({ fromTask(kind, task) })

    constructor(kind: Int, source: Any, other: Any) : this({ chain(kind, source, other) })

    constructor(source: CompletableSource, scheduler: Scheduler, mode: Int) : this({
        val completable = Completable.wrap(source)
        if (mode == 1) completable.observeOn(scheduler) else completable.subscribeOn(scheduler)
    })

    override fun subscribeActual(observer: CompletableObserver) {
        build().subscribe(observer)
    }

    companion object {
        private fun fromTask(kind: Int, task: Any): Completable {
            require(kind == 2) { "Unknown kind $kind" }
            return when (task) {
                is Callable<*> -> Completable.fromCallable(task)
                else -> Completable.fromAction(toAction(task))
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun chain(kind: Int, source: Any, other: Any): Completable = when (kind) {
            1 -> Completable.wrap(source as CompletableSource).doFinally(toAction(other))
            3 -> {
                // An error of the call (a completable, or a single whose value is not needed) becomes the
                // completable the function gives for it (onErrorResumeNext), e.g. the mapped server error.
                val completable = if (source is SingleSource<*>) Single.wrap(source as SingleSource<Any>).ignoreElement()
                else Completable.wrap(source as CompletableSource)
                completable.onErrorResumeNext { FlatMapSingle.apply(other, it) as CompletableSource }
            }
            4, 5 -> {
                val mapper = io.reactivex.rxjava3.functions.Function<Any, CompletableSource> {
                    FlatMapSingle.apply(other, it) as CompletableSource
                }
                when (source) {
                    is SingleSource<*> -> Single.wrap(source as SingleSource<Any>).flatMapCompletable(mapper)
                    is MaybeSource<*> -> Maybe.wrap(source as MaybeSource<Any>).flatMapCompletable(mapper)
                    is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any>).flatMapCompletable(mapper)
                    is Publisher<*> -> Flowable.fromPublisher(source as Publisher<Any>).flatMapCompletable(mapper)
                    else -> throw IllegalArgumentException("Not a source: $source")
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }

        /** An RxJava 3 or 2 Action, a Runnable or a Kotlin function as an RxJava 3 Action. */
        @JvmStatic
        fun toAction(action: Any): Action = when (action) {
            is Action -> action
            is io.reactivex.functions.Action -> Action { action.run() }
            is Runnable -> Action { action.run() }
            is Function0<*> -> Action { action.invoke() }
            else -> throw IllegalArgumentException("Not an action: $action")
        }
    }

    /**
     * The form the vehicle selection subscribes with: a function adapter told of the completion (with
     * Unit), then the error consumer.
     */
    fun subscribe(onComplete: app.viewmodel6.RxFunctionAdapter, onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>): io.reactivex.rxjava3.disposables.Disposable =
        subscribe(Action { onComplete.accept(Unit) }, onError)

    /** The callers hand the error consumer first and the completion action second. */
    fun subscribe(onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>, onComplete: Action): io.reactivex.rxjava3.disposables.Disposable =
        subscribe(onComplete, onError)

    /** The same order with RxJava 2 callbacks (the error consumer, then an RxJava 2 or 3 completion action). */
    fun subscribe(onError: io.reactivex.functions.Consumer<in Throwable>, onComplete: Action): io.reactivex.rxjava3.disposables.Disposable =
        subscribe(onComplete, io.reactivex.rxjava3.functions.Consumer<Throwable> { onError.accept(it) })

    fun subscribe(onError: io.reactivex.functions.Consumer<in Throwable>, onComplete: io.reactivex.functions.Action): io.reactivex.rxjava3.disposables.Disposable =
        subscribe(onError, Action { onComplete.run() })
}
