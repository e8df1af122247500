package app.support.util

/** The password dialog's outcome: a value, nothing (completion) or an error (RxJava's MaybeEmitter). */
typealias Emitter<T> = io.reactivex.rxjava3.core.MaybeEmitter<T>
