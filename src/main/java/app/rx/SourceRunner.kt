package app.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/** Subscribes to a completable when run, for work whose result nobody observes. */
class SourceRunner(private val source: CompletableSource) : Runnable {
    override fun run() {
        Completable.wrap(source).subscribe()
    }
}
