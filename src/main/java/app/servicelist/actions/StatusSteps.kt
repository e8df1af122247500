package app.servicelist.actions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * A flatMapCompletable step given as one of the app's untyped step functions (the service list's
 * status refresh): the step's result is the completable the chain goes on with.
 */
@Suppress("UNCHECKED_CAST")
internal fun Single<*>.flatMapCompletable(step: Function<*, *>): Completable =
    (this as Single<Any>).flatMapCompletable { value ->
        (step as Function<Any, Any>).apply(value) as CompletableSource
    }
