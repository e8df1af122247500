package app.completion

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Runs a reactive source for its effect only: [start] subscribes, and the value is dropped. An error
 * ends the run (the source's own error step has already handled it). kind only names the call site.
 */
class CompletionTask(val kind: Int, private val source: Any) {

    @Suppress("UNCHECKED_CAST")
    fun start(): Disposable {
        val completable = when (source) {
            is CompletableSource -> Completable.wrap(source)
            is SingleSource<*> -> Completable.fromSingle(source as SingleSource<Any>)
            is MaybeSource<*> -> Completable.fromMaybe(source as MaybeSource<Any>)
            else -> throw IllegalArgumentException("Not a reactive source: $source")
        }
        return completable.onErrorComplete().subscribe()
    }
}
