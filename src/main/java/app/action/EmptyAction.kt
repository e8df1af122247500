package app.action

import io.reactivex.rxjava3.core.Completable

/** The completable that completes at once (RxJava's shared empty instance), compared against by identity. */
@JvmField
val EmptyAction: Completable = Completable.complete()
